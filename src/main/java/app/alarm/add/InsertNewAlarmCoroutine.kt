/*
 * Builds an AlarmEntity from the add-alarm inputs, stores it through the view model's alarmDao and
 * announces it on the default EventBus. insertNewAlarm does the work, and InsertNewAlarmCoroutine
 * keeps the same arguments and passes them on when it runs as a coroutine block.
 */
package app.alarm.add

import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmViewModel
import alarm.schedule.MessageEvent
import org.greenrobot.eventbus.EventBus

suspend fun insertNewAlarm(
    hour: Int,
    minute: Int,
    weekDays: ArrayList<Int>,
    isOn: Boolean,
    title: String,
    missionType: Int,
    ringtoneUri: String,
    snoozeInterval: Int,
    snoozeCount: Int,
    volume: Float,
    isOnSnooze: Boolean,
    viewModel: AddAlarmViewModel
) {
    // Hours 12 to 23 count as PM, so hour 12 gives isAM false and hour 11 gives isAM true. The
    // hour itself is stored unchanged in alarmHour.
    val isPm = if (hour >= 12) true else false
    // miniTime is computed by AlarmTimes.nextAlarmTime from the same weekDays, hour and minute
    // that are stored in the entity.
    val newAlarm = AlarmEntity(
        alarmHour = hour,
        alarmMin = minute,
        isAM = !isPm,
        days = weekDays,
        isOn = isOn,
        label = title,
        miniTime = AlarmTimes.nextAlarmTime(
            weekDays,
            hour,
            minute
        ),
        typeAlarmMission = missionType,
        uriRingTone = ringtoneUri,
        typeSnoozeInterval = snoozeInterval,
        typeSnoozeTime = snoozeCount,
        volume = volume,
        isOnSnooze = isOnSnooze
    )
    // The id is known only after insert returns. It is copied into newAlarm before the event is
    // posted, so subscribers receive the stored id.
    val id = viewModel.alarmDao.insert(newAlarm)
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
    private val isOn: Boolean,
    private val title: String,
    private val missionType: Int,
    private val ringtoneUri: String,
    private val snoozeInterval: Int,
    private val snoozeCount: Int,
    private val volume: Float,
    private val isOnSnooze: Boolean,
    private val viewModel: AddAlarmViewModel,
    continuation: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = insertNewAlarm(
        hour, minute, weekDays, isOn, title, missionType, ringtoneUri, snoozeInterval, snoozeCount, volume, isOnSnooze, viewModel
    )
}
