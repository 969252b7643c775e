/*
 * Writes one date string into both txtDate and txtDateSeveral, so the two labels show the same
 * date.
 */
package app.reminder.callbacks

import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class DateTextUpdate(
    val activity: CreateReminderActivity
) : (String) -> Unit {
    override fun invoke(date: String) {
        activity.binding.txtDate.text = date
        activity.binding.txtDateSeveral.text = date
    }
}
