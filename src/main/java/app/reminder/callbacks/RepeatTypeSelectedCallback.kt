/*
 * Applies the repeat mode chosen in the popup to the create-reminder view model.
 */
package app.reminder.callbacks

import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import app.alarm.model.RepeatMode

class RepeatTypeSelectedCallback(private val activity: CreateReminderActivity) : Function1<RepeatMode, Unit> {
    override fun invoke(repeatMode: RepeatMode) {
        activity.viewModel.popupAnchor.value = null
        // The mode is stored as the enum's ordinal, so reordering RepeatMode changes the number
        // each mode is saved as.
        activity.viewModel.repeatMode = repeatMode.ordinal
        activity.viewModel.repeatModeState.value = repeatMode
    }
}
