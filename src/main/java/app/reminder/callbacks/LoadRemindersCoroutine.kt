package app.reminder.callbacks

import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderViewModel

class LoadRemindersCoroutine(
    val viewModel: ReminderViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * A null result from getAlarms stays null instead of an empty list.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        with(viewModel) {
            // Only alarms of the reminder type are shown
            alarms.postValue(alarmRepository.getAlarms()?.filter { it.label == "reminder" })
        }
    }
}
