/*
 * Supplies weekday labels and time helpers for reminder schedules. A JSON array of time strings
 * can go through parseStringList, then parseTimes, then findNextTime, which compares the times
 * with the current instant read as local wall-clock time. toLocalDateTime and the toEpochMillis
 * extension convert between epoch milliseconds and LocalDateTime, both in the system default zone.
 */
package alarm.schedule

import android.content.Context
import com.norsadex.simplealarm.alarm.reminder.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar

object ScheduleUtils {
    /**
     * Expects Calendar constants, where Sunday is 1 and Saturday is 7; any other value falls back
     * to Monday.
     */
    fun getWeekdayName(dayOfWeek: Int, context: Context): String {
        return when (dayOfWeek) {
            Calendar.SUNDAY -> context.getString(R.string.sunday)
            Calendar.MONDAY -> context.getString(R.string.monday)
            Calendar.TUESDAY -> context.getString(R.string.tuesday)
            Calendar.WEDNESDAY -> context.getString(R.string.wednesday)
            Calendar.THURSDAY -> context.getString(R.string.thursday)
            Calendar.FRIDAY -> context.getString(R.string.friday)
            Calendar.SATURDAY -> context.getString(R.string.saturday)
            else -> context.getString(R.string.monday)
        }
    }

    /**
     * Uses a different numbering from getWeekdayName: 0 is Sunday, and 6 or any value outside 0..5
     * gives Saturday, so 1 yields Monday here but Sunday there.
     */
    fun getWeekdayShortName(dayOfWeek: Int, context: Context): String {
        return when (dayOfWeek) {
            0 -> context.getString(R.string.sun)
            1 -> context.getString(R.string.mon)
            2 -> context.getString(R.string.tue)
            3 -> context.getString(R.string.wed)
            4 -> context.getString(R.string.thu)
            5 -> context.getString(R.string.fri)
            else -> context.getString(R.string.sat)
        }
    }

    /**
     * The first slot later than the wall-clock time of [currentTimeMillis] in the system zone, or
     * null when no slot is later. Example: slots 08:00, 10:00 and 12:00 at exactly 10:00 give
     * 12:00; at 12:00 they give null.
     */
    fun findNextTime(times: ArrayList<LocalTime>, currentTimeMillis: Long): LocalTime? {
        val currentTime = toLocalDateTime(currentTimeMillis).toLocalTime()
        return times.sorted().firstOrNull { it > currentTime }
    }

    fun parseTimes(times: List<String>): ArrayList<LocalTime> {
        val localTimes = ArrayList<LocalTime>()

        for (timeString in times) {
            // Each string must be in ISO form such as 08:30 or 08:30:15; one malformed entry
            // throws DateTimeParseException and no list is returned.
            localTimes.add(LocalTime.parse(timeString))
        }

        return localTimes
    }

    fun parseStringList(json: String): List<String> {
        val gson = Gson()
        val listType = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(json, listType)
    }

    fun toLocalDateTime(epochMillis: Long): LocalDateTime {
        return Instant.ofEpochMilli(epochMillis)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
    }

}

/**
 * Inverse of toLocalDateTime; a wall-clock time skipped by a daylight-saving gap is moved later by
 * the gap length, and one repeated in an overlap takes the earlier offset.
 */
fun LocalDateTime.toEpochMillis(): Long {
    return this
        .atZone(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
}
