package app.alarm.add

import app.log.Logger
import app.schedule.ScheduleMath
import java.util.ArrayList
import java.util.Calendar

/**
 * Computes and formats alarm times using the device's default calendar and time zone.
 */
object AlarmTimes{
    /**
     * Gets the next alarm time for the given hour and minute, using the repeat days when there are any.
     * */
    @JvmStatic
    fun nextAlarmTime(
        repeatDays: ArrayList<Int>?,
        hourOfDay: Int,
        minute: Int
    ): Long {
        val calendar = Calendar.getInstance()
        val currentTime = System.currentTimeMillis()

        // Today's weekday, read before the calendar is moved. Calendar numbers days from 1 for
        // Sunday to 7 for Saturday.
        val today = calendar[Calendar.DAY_OF_WEEK]
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        // The alarm rings at the start of its minute.
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // A null list is treated the same as no repeat days.
        val days = repeatDays ?: arrayListOf()

        if (days.isEmpty()) {
            if (currentTime >= calendar.timeInMillis) {
                // Today's time has already passed, so the alarm moves to the same time tomorrow.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        } else {
            // Repeat days go to ScheduleMath together with today's weekday and the current time.
            val millisUntilTrigger = ScheduleMath.millisUntilNextDay(days, today, currentTime, calendar)
            // For today's time still ahead, ScheduleMath gives the wait from now and the alarm
            // stays today; otherwise it gives whole days to add to today's time.
            if (today !in days || currentTime >= calendar.timeInMillis) {
                calendar.timeInMillis += millisUntilTrigger
            }
        }
        Logger.e("jdoe: timeNext: ${formatTime(calendar.timeInMillis)}")
        return calendar.timeInMillis
    }


    @JvmStatic
    fun formatTime(time : Long): String{
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return "${calendar[Calendar.HOUR_OF_DAY]}:${calendar[Calendar.MINUTE]} " +
                "${calendar[Calendar.DAY_OF_MONTH]}/${calendar[Calendar.MONTH] + 1}" +
                "/${calendar[Calendar.YEAR]}"
    }
}
