package alarm.fragment.actions

import android.content.Context
import app.alarm.add.AlarmTimes
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel

suspend fun AlarmFragmentViewModel.updateOnOffAlarmCoroutine(id: Long, context: Context) {
    val localAlarms = snapshotAlarms()
    val entity = localAlarms?.firstOrNull { it.id == id }

    // An unknown id leaves everything unchanged; the snapshot is still passed on.
    entity?.let { target ->
        target.isOn = !target.isOn

        if (target.isOn) {
            // Today's time when still ahead, else the next listed day (or tomorrow for a one-off),
            // at the start of the minute.
            target.miniTime = AlarmTimes.nextAlarmTime(target.days, target.alarmHour, target.alarmMin)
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
