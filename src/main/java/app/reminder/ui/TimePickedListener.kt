/*
 * Adapts a function of hour and minute to TimePickerDialog's time-set callback and drops the
 * picker view.
 */
package app.reminder.ui

import android.app.TimePickerDialog
import android.widget.TimePicker

class TimePickedListener(private val onTimePicked: (hour: Int, minute: Int) -> Unit) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        onTimePicked(hourOfDay, minute)
    }
}
