/*
 * Suspending helper that deletes one alarm by id through the view model's repository.
 */
package app.alarm.editalarm

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmViewModel

suspend fun deleteAlarmCoroutine(viewModel: EditAlarmViewModel, alarmId: Long) {
    viewModel.alarmRepository.deleteAlarm(alarmId)
}
