/*
 * Records a picked time on the view model, both as a LocalTime and as separate hour and minute
 * fields.
 */
package app.reminder.callbacks

import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import java.time.LocalTime

class TimePickedUpdate(
    val activity: CreateReminderActivity
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        // LocalTime.of throws if hour is outside 0..23 or minute outside 0..59.
        activity.viewModel.time = LocalTime.of(hour, minute)
        activity.viewModel.hour = hour
        activity.viewModel.minute = minute
    }
}
