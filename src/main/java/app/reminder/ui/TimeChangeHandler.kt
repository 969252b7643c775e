package app.reminder.ui

import java.time.LocalTime

class TimeChangeHandler(
    private val holder: ReminderTimesAdapter.TimeViewHolder,
    private val adapter: ReminderTimesAdapter,
) : (Int, Int) -> Unit {
    // Shows the picked time as HH:mm and stores it for the holder's row
    override fun invoke(hour: Int, minute: Int) {
        // Single digits get a leading zero: 7 and 5 give "07:05", and 14 and 30 give "14:30".
        val formattedTime = (if (hour < 10) "0$hour" else hour).toString() + ":" + (if (minute < 10) "0$minute" else minute).toString()
        holder.binding.txtTime.text = formattedTime
        adapter.times[holder.absoluteAdapterPosition] = LocalTime.of(hour, minute)
    }
}
