/*
 * Shows the picked time on the create-reminder screen and then passes it on.
 */
package app.reminder.callbacks

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class TimeSetListener(
    private val activity: CreateReminderActivity,
    private val onTimePicked: (hour: Int, minute: Int) -> Unit
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        // The label is set before onTimePicked runs. TimePickerDialog gives the hour as 0 to 23,
        // and the callback receives these same raw values.
        activity.binding.txtTime.text = activity.readableTime(hour, minute)
        onTimePicked(hour, minute)
    }
}
