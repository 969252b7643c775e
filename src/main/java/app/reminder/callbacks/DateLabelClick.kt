/*
 * A click opens the activity's date picker, and the picked date string then updates only
 * txtDateSeveral.
 */
package app.reminder.callbacks

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class DateLabelClick(
    val activity: CreateReminderActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showDatePicker(DateLabelUpdate(activity))
    }
}
