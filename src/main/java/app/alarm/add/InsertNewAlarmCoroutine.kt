package app.alarm.add

import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmViewModel
import alarm.schedule.MessageEvent
import org.greenrobot.eventbus.EventBus

suspend fun insertNewAlarm(
    hour: Int,
    minute: Int,
    weekDays: ArrayList<Int>,
    repeat: Boolean,
    title: String,
    soundId: Int,
    soundUri: String,
    snoozeCount: Int,
    volume: Int,
    volumeLevel: Float,
    vibrate: Boolean,
    viewModel: AddAlarmViewModel
) {
    val isPm = if (hour >= 12) true else false
    // Some parameters go into fields with different names, such as soundId into typeAlarmMission
    // and vibrate into isOnSnooze.
    val newAlarm = AlarmEntity(
        alarmHour = hour,
        alarmMin = minute,
        isAM = !isPm,
        days = weekDays,
        isOn = repeat,
        label = title,
        miniTime = AlarmTimes.nextAlarmTime(
            weekDays,
            hour,
            minute
        ),
        typeAlarmMission = soundId,
        uriRingTone = soundUri,
        typeSnoozeInterval = snoozeCount,
        typeSnoozeTime = volume,
        volume = volumeLevel,
        isOnSnooze = vibrate
    )
    val id = viewModel.alarmDao.insert(newAlarm)
    // The row id from insert is set before posting, so receivers get the stored id.
    newAlarm.id = id
    EventBus.getDefault().post(MessageEvent(2, newAlarm))
}

/**
 * [insertNewAlarm] as a coroutine block, arguments in the same order; the trailing continuation is
 * unused.
 */
class InsertNewAlarmCoroutine(
    private val hour: Int,
    private val minute: Int,
    private val weekDays: ArrayList<Int>,
    private val repeat: Boolean,
    private val title: String,
    private val soundId: Int,
    private val soundUri: String,
    private val snoozeCount: Int,
    private val volume: Int,
    private val volumeLevel: Float,
    private val vibrate: Boolean,
    private val viewModel: AddAlarmViewModel,
    continuation: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = insertNewAlarm(
        hour, minute, weekDays, repeat, title, soundId, soundUri, snoozeCount, volume, volumeLevel, vibrate, viewModel
    )
}
