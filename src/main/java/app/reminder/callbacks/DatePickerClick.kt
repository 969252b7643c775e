/*
 * A click opens the activity's date picker, and the chosen date string then updates both txtDate
 * and txtDateSeveral.
 */
package app.reminder.callbacks

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class DatePickerClick(
    val activity: CreateReminderActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.showDatePicker(DateTextUpdate(activity))
    }
}
