package alarm.fragment.actions

import android.content.Context
import app.log.Logger
import app.schedule.ScheduleMath
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel
import java.util.Calendar

suspend fun AlarmFragmentViewModel.updateOnOffAlarmCoroutine(id: Long, context: Context) {
    val localAlarms = snapshotAlarms()
    val entity = localAlarms?.firstOrNull { it.id == id }

    // An unknown id leaves everything unchanged; the snapshot is still passed on.
    entity?.let { target ->
        target.isOn = !target.isOn

        if (target.isOn) {
            val hour = target.alarmHour
            val minute = target.alarmMin
            val activeDays = target.days ?: arrayListOf()

            val calendar = Calendar.getInstance()
            val currentSecond = calendar.get(Calendar.SECOND)
            val currentTime = System.currentTimeMillis()
            val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            // Seconds and milliseconds stay those of now; only hour and minute are replaced.
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            Logger.ROOT.logInfo(
                "jdoe: currrentTime: $currentTime timMini:    ${calendar.timeInMillis}"
            )
            if (activeDays.isEmpty()) {
                if (currentTime < calendar.timeInMillis) {
                    calendar.timeInMillis += calendar.timeInMillis - currentTime
                    calendar.timeInMillis -= 1000 * 60
                } else {
                    // A time not later than now today moves to the same time tomorrow.
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
            } else {
                // For repeating alarms the returned offset is added, then one minute taken off.
                val longNextDay = ScheduleMath.millisUntilNextDay(
                    activeDays,
                    currentDayOfWeek,
                    currentTime,
                    calendar
                )
                calendar.timeInMillis += longNextDay
                calendar.timeInMillis -= 1000 * 60
            }

            // The seconds count, 0 to 59, is taken off directly as milliseconds.
            target.miniTime = calendar.timeInMillis - currentSecond
            alarmRepository.turnOnAlarm(
                id,
                target.miniTime
            )
            target.scheduleAlarm(context)
        } else {
            alarmRepository.turnOffAlarm(id)
            target.cancelAlarm(context)
        }
    }

    alarms.postValue(localAlarms)
}
