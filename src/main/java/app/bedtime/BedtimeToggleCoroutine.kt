/*
 * Flips a bedtime alarm between on and off, then writes the new state to storage and to the system
 * scheduler. Afterwards it reloads the settings list so the view model reflects the change.
 */
package app.bedtime

import android.content.Context
import app.alarm.add.AlarmTimes
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsViewModel

internal suspend fun bedtimeToggleCoroutine(
    appContext: Context,
    alarm: AlarmEntity,
    viewModel: BedtimeSettingsViewModel
){

    // The flip comes first, so the branch below acts on the new state.
    alarm.isOn = !alarm.isOn
    with(viewModel.alarmRepository){
        if (!alarm.isOn) {
            turnOffAlarm(alarm.id)
            alarm.cancelAlarm(appContext)
        } else {
            // Switching on recomputes the trigger from the alarm's days and clock time, so the
            // stored and scheduled time is never a stale one.
            alarm.miniTime =
                AlarmTimes.nextAlarmTime(alarm.days, alarm.alarmHour, alarm.alarmMin)
            turnOnAlarm(alarm.id, alarm.miniTime)
            alarm.scheduleAlarm(appContext)
        }
    }

    viewModel.loadAlarms()
}

/**
 * [bedtimeToggleCoroutine] as a step run from the view model's scope.
 */
class BedtimeToggleCoroutine(
    private val appContext: Context,
    private val alarm: AlarmEntity,
    private val viewModel: BedtimeSettingsViewModel
) {
    suspend fun run() = bedtimeToggleCoroutine(appContext, alarm, viewModel)
}
