package app.splash

import android.content.Context
import app.alarm.add.AlarmTimes
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashViewModel

internal suspend fun insertNewAlarm(
    viewModel: SplashViewModel,
    hour: Int,
    min: Int,
    days: ArrayList<Int>,
    label: String,
    typeAlarmMission: Int,
    uriRingTone: String,
    typeSnoozeInterval: Int,
    typeSnoozeTime: Int,
    volume: Float,
    isOnSnooze: Boolean,
    context: Context
){
    val alarms = viewModel.alarmDao.getAlarms()
    // Any existing "bedtime" alarm stops the insert, whatever label is passed.
    if (!alarms?.filter {
            it.label == "bedtime"
        }.isNullOrEmpty()) return
    // isAM is true for hours 12 to 23, so 14 gives true.
    val isAM = hour >= 12
    val autoAlarmTime =
        AlarmTimes.nextAlarmTime(days, hour, min)
    val alarm =
        AlarmEntity(
            0,
            hour,
            min,
            isAM,
            days,
            true,
            label,
            autoAlarmTime,
            typeAlarmMission,
            uriRingTone,
            typeSnoozeInterval,
            typeSnoozeTime,
            volume,
            isOnSnooze
        )
    // Built with id 0; the id returned by insertAlarm is set before scheduling.
    alarm.id =
        viewModel.alarmDao.insertAlarm(
            alarm
        )
    alarm.scheduleAlarm(context)
}
