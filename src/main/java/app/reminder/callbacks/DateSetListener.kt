package app.reminder.callbacks

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.GregorianCalendar

class DateSetListener(
    private val activity: CreateReminderActivity,
    private val onDateClicked: (String) -> Unit
) : DatePickerDialog.OnDateSetListener {

    /**
     * month is 0-based from the picker, hence month + 1 for LocalDate. The label follows the
     * pattern "<weekday> <month name> <day>, <year>". The same text goes to the view and to
     * onDateClicked, which runs after the date is stored.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val format = SimpleDateFormat("EEEE")
        // Only the weekday name is taken from this date
        val date = GregorianCalendar(year, month, dayOfMonth).time
        activity.binding.txtDate.text = "${format.format(date)} ${activity.getMonthShortName(month)} $dayOfMonth, $year"
        activity.viewModel.year = year
        activity.viewModel.month = month + 1
        activity.viewModel.dayOfMonth = dayOfMonth
        // Tạo đối tượng LocalDate
        activity.viewModel.date = LocalDate.of(year, month + 1, dayOfMonth)
        onDateClicked("${format.format(date)} ${activity.getMonthShortName(month)} $dayOfMonth, $year")
    }
}
