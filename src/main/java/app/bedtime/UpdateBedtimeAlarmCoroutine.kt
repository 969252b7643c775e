/*
 * Stores the alarm through the repository, schedules it with the given context, then calls the
 * view model's loadAlarms. This order makes the reload come after both the update and the
 * scheduling.
 */
package app.bedtime

import android.content.Context
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsViewModel

class UpdateBedtimeAlarmCoroutine(
    val context: Context,
    val alarm: AlarmEntity,
    val viewModel: BedtimeSettingsViewModel
) {
    suspend fun run() {
        viewModel.alarmRepository.updateAlarmEntity(alarm)
        alarm.scheduleAlarm(context)
        viewModel.loadAlarms()
    }
}
