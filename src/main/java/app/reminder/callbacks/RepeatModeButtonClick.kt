/*
 * A click hands the clicked view to the activity's setRepeatPopupAnchor and does nothing else
 * itself.
 */
package app.reminder.callbacks

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class RepeatModeButtonClick(
    val activity: CreateReminderActivity,
): (View) -> Unit {

    override fun invoke(view: View) {
        activity.setRepeatPopupAnchor(view)
    }
}
