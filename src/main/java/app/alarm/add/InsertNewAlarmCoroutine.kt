package app.alarm.add

import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmViewModel
import alarm.schedule.TriggerState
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
    EventBus.getDefault().post(TriggerState(2, newAlarm))
}
