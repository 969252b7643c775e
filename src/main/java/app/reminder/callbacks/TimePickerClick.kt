/*
 * A click opens the activity's time picker with a TimePickedUpdate callback; any Throwable thrown
 * by that call is only printed.
 */
package app.reminder.callbacks

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class TimePickerClick(
    val activity: CreateReminderActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        try {
            activity.showTimePicker(TimePickedUpdate(activity))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
