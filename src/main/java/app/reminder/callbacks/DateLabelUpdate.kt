/*
 * Writes a date string received from the date picker into txtDateSeveral.
 */
package app.reminder.callbacks

import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class DateLabelUpdate(
    val activity: CreateReminderActivity
) : (String) -> Unit {
    override fun invoke(date: String) {
        activity.binding.txtDateSeveral.text = date
    }
}
