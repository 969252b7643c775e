/*
 * Works out how many milliseconds a scheduler should wait before its next run. Its inputs are a
 * set of Calendar day-of-week numbers, the current weekday, a time, and a Calendar holding today's
 * run moment. The ScheduleMath object only forwards to the top-level millisUntilNextDay. That
 * function branches on today and first checks whether today's run is still ahead. If it is not, it
 * scans the following weekdays in week order and turns the first scheduled one into a whole-day
 * offset with dayOffsetMillis. Nothing here keeps state; the only outside input is the system
 * clock, read when today's run is still pending.
 */
package app.schedule

import java.util.Calendar

/** The scheduling arithmetic, called as ScheduleMath.millisUntilNextDay(...). */
object ScheduleMath {
    /**
     * The inner call is fully qualified because an unqualified millisUntilNextDay here would
     * resolve to this member itself and recurse without end; the package-qualified name reaches
     * the top-level function instead.
     */
    fun millisUntilNextDay(days: ArrayList<Int>, today: Int, time: Long, calendar: Calendar): Long =
        app.schedule.millisUntilNextDay(days, today, time, calendar)
}

/**
 * Milliseconds until the next scheduled day out of the [Calendar] day-of-week values in [days],
 * seen from [today]. If today is scheduled and [time] has not yet reached [calendar], the wait
 * until [calendar] is returned instead.
 */
fun millisUntilNextDay(days: ArrayList<Int>, today: Int, time: Long, calendar: Calendar): Long = with(days) {
    // with(days) makes the list the receiver, so each "X in this" is a contains check, and the
    // order of days or any duplicates in it change nothing. A today outside SUNDAY..SATURDAY
    // (1..7) falls to the final else and yields 0.
    when(today) {
        // Every weekday branch has the same shape. If today is scheduled and its run is pending,
        // wait for it. Otherwise take the first scheduled day after today, walking forward and
        // wrapping past Saturday.
        Calendar.SUNDAY -> {
            if(Calendar.SUNDAY in this) {
                // A time at or past calendar.timeInMillis means today's run is due or gone, so the
                // search moves on to later days. Otherwise the wait is calendar.timeInMillis minus
                // System.currentTimeMillis() at call time, not minus time.
                if(time >= calendar.timeInMillis) {
                    // When today is the only scheduled day, the else gives 604,800,000 ms, which
                    // is 7 × 86,400,000, so the next run is the same weekday one week on.
                    when {
                        // dayOffsetMillis(2, 1) gives (2 - 1 + 7) % 7 = 1 day, 86,400,000 ms.
                        // Offsets are whole days and ignore the hour of day.
                        Calendar.MONDAY in this -> dayOffsetMillis(2, today)
                        Calendar.TUESDAY in this -> dayOffsetMillis(3, today)
                        Calendar.WEDNESDAY in this -> dayOffsetMillis(4, today)
                        Calendar.THURSDAY in this -> dayOffsetMillis(5, today)
                        Calendar.FRIDAY in this -> dayOffsetMillis(6, today)
                        // Saturday is the farthest day from Sunday: (7 - 1 + 7) % 7 = 6 days.
                        Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                        // only today is scheduled: one week ahead
                        else -> 604800000L
                    }
                } else
                    calendar.timeInMillis - System.currentTimeMillis()
            } else {
                // Sunday is not scheduled here, so only the six other days are checked; the first
                // hit is the nearest because the checks run in week order. If none is present the
                // result is 0, which is also what an empty days list gives.
                when {
                    Calendar.MONDAY in this -> dayOffsetMillis(2, today)
                    Calendar.TUESDAY in this -> dayOffsetMillis(3, today)
                    Calendar.WEDNESDAY in this -> dayOffsetMillis(4, today)
                    Calendar.THURSDAY in this -> dayOffsetMillis(5, today)
                    Calendar.FRIDAY in this -> dayOffsetMillis(6, today)
                    Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                    else -> 0
                }
            }
        }
        // The same layout shifted by one day: Sunday now comes last and is passed as 8, its
        // Calendar value 1 plus 7, so the argument keeps rising in week order.
        Calendar.MONDAY -> {
            if(Calendar.MONDAY in this) {
                if(time >= calendar.timeInMillis) {
                    when {
                        Calendar.TUESDAY in this -> dayOffsetMillis(3, today)
                        Calendar.WEDNESDAY in this -> dayOffsetMillis(4, today)
                        Calendar.THURSDAY in this -> dayOffsetMillis(5, today)
                        Calendar.FRIDAY in this -> dayOffsetMillis(6, today)
                        Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                        // (8 - 2 + 7) % 7 = 6, so from Monday the following Sunday is six days
                        // away.
                        Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                        else -> 604800000L
                    }
                } else
                    calendar.timeInMillis - System.currentTimeMillis()
            } else {
                when {
                    Calendar.TUESDAY in this -> dayOffsetMillis(3, today)
                    Calendar.WEDNESDAY in this -> dayOffsetMillis(4, today)
                    Calendar.THURSDAY in this -> dayOffsetMillis(5, today)
                    Calendar.FRIDAY in this -> dayOffsetMillis(6, today)
                    Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                    Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                    else -> 0
                }
            }
        }
        // From Tuesday the wrap starts after Saturday, with Sunday passed as 8 and Monday as 9.
        Calendar.TUESDAY -> {
            if(Calendar.TUESDAY in this) {
                if(time >= calendar.timeInMillis) {
                    when {
                        Calendar.WEDNESDAY in this -> dayOffsetMillis(4, today)
                        Calendar.THURSDAY in this -> dayOffsetMillis(5, today)
                        Calendar.FRIDAY in this -> dayOffsetMillis(6, today)
                        Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                        Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                        // (9 - 3 + 7) % 7 = 6 days to the following Monday.
                        Calendar.MONDAY in this -> dayOffsetMillis(9, today)
                        else -> 604800000L
                    }
                } else
                    calendar.timeInMillis - System.currentTimeMillis()
            } else {
                when {
                    Calendar.WEDNESDAY in this -> dayOffsetMillis(4, today)
                    Calendar.THURSDAY in this -> dayOffsetMillis(5, today)
                    Calendar.FRIDAY in this -> dayOffsetMillis(6, today)
                    Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                    Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                    Calendar.MONDAY in this -> dayOffsetMillis(9, today)
                    else -> 0
                }
            }
        }
        // From Wednesday, Thursday is one day away and the following Tuesday, passed as 10, is the
        // last candidate.
        Calendar.WEDNESDAY -> {
            if(Calendar.WEDNESDAY in this) {
                if(time >= calendar.timeInMillis) {
                    when {
                        Calendar.THURSDAY in this -> dayOffsetMillis(5, today)
                        Calendar.FRIDAY in this -> dayOffsetMillis(6, today)
                        Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                        Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                        Calendar.MONDAY in this -> dayOffsetMillis(9, today)
                        // (10 - 4 + 7) % 7 = 6 days: Tuesday is the last day checked before the
                        // one-week fallback.
                        Calendar.TUESDAY in this -> dayOffsetMillis(10, today)
                        else -> 604800000L
                    }
                } else
                    calendar.timeInMillis - System.currentTimeMillis()
            } else {
                when {
                    Calendar.THURSDAY in this -> dayOffsetMillis(5, today)
                    Calendar.FRIDAY in this -> dayOffsetMillis(6, today)
                    Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                    Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                    Calendar.MONDAY in this -> dayOffsetMillis(9, today)
                    Calendar.TUESDAY in this -> dayOffsetMillis(10, today)
                    else -> 0
                }
            }
        }
        // From Thursday, only Friday and Saturday lie in the same week; the rest are passed as
        // their value plus 7.
        Calendar.THURSDAY -> {
            if(Calendar.THURSDAY in this) {
                if(time >= calendar.timeInMillis) {
                    when {
                        Calendar.FRIDAY in this -> dayOffsetMillis(6, today)
                        Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                        Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                        Calendar.MONDAY in this -> dayOffsetMillis(9, today)
                        Calendar.TUESDAY in this -> dayOffsetMillis(10, today)
                        Calendar.WEDNESDAY in this -> dayOffsetMillis(11, today)
                        else -> 604800000L
                    }
                } else
                    calendar.timeInMillis - System.currentTimeMillis()
            } else {
                when {
                    Calendar.FRIDAY in this -> dayOffsetMillis(6, today)
                    Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                    Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                    Calendar.MONDAY in this -> dayOffsetMillis(9, today)
                    Calendar.TUESDAY in this -> dayOffsetMillis(10, today)
                    // (11 - 5 + 7) % 7 = 6 days to the following Wednesday.
                    Calendar.WEDNESDAY in this -> dayOffsetMillis(11, today)
                    else -> 0
                }
            }
        }
        // From Friday, Saturday is the only later day in the same week, so the wrap starts right
        // after it.
        Calendar.FRIDAY -> {
            if(Calendar.FRIDAY in this) {
                if(time >= calendar.timeInMillis) {
                    when {
                        // (7 - 6 + 7) % 7 = 1: Saturday is the day after Friday.
                        Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                        Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                        Calendar.MONDAY in this -> dayOffsetMillis(9, today)
                        Calendar.TUESDAY in this -> dayOffsetMillis(10, today)
                        Calendar.WEDNESDAY in this -> dayOffsetMillis(11, today)
                        Calendar.THURSDAY in this -> dayOffsetMillis(12, today)
                        else -> 604800000L
                    }
                } else
                    calendar.timeInMillis - System.currentTimeMillis()
            } else {
                when {
                    Calendar.SATURDAY in this -> dayOffsetMillis(7, today)
                    Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                    Calendar.MONDAY in this -> dayOffsetMillis(9, today)
                    Calendar.TUESDAY in this -> dayOffsetMillis(10, today)
                    Calendar.WEDNESDAY in this -> dayOffsetMillis(11, today)
                    Calendar.THURSDAY in this -> dayOffsetMillis(12, today)
                    else -> 0
                }
            }
        }
        // Saturday is the last Calendar weekday, so every other day lies in the next week and is
        // passed as its value plus 7, from 8 for Sunday through 13 for Friday.
        Calendar.SATURDAY -> {
            if(Calendar.SATURDAY in this) {
                if(time >= calendar.timeInMillis) {
                    when {
                        // (8 - 7 + 7) % 7 = 1 day to Sunday.
                        Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                        Calendar.MONDAY in this -> dayOffsetMillis(9, today)
                        Calendar.TUESDAY in this -> dayOffsetMillis(10, today)
                        Calendar.WEDNESDAY in this -> dayOffsetMillis(11, today)
                        Calendar.THURSDAY in this -> dayOffsetMillis(12, today)
                        // (13 - 7 + 7) % 7 = 6 days to Friday. Only when no other day matches does
                        // the one-week fallback below apply.
                        Calendar.FRIDAY in this -> dayOffsetMillis(13, today)
                        else -> 604800000L
                    }
                } else
                    calendar.timeInMillis - System.currentTimeMillis()
            } else {
                when {
                    // Saturday is unscheduled here, so this when checks only the six other days.
                    // If none of them is present it gives 0, the same as for an empty schedule.
                    Calendar.SUNDAY in this -> dayOffsetMillis(8, today)
                    Calendar.MONDAY in this -> dayOffsetMillis(9, today)
                    Calendar.TUESDAY in this -> dayOffsetMillis(10, today)
                    Calendar.WEDNESDAY in this -> dayOffsetMillis(11, today)
                    Calendar.THURSDAY in this -> dayOffsetMillis(12, today)
                    Calendar.FRIDAY in this -> dayOffsetMillis(13, today)
                    else -> 0
                }
            }
        }
        else -> 0
    }
}

/** Whole days from [today] to [addToToday], wrapped into one week, in milliseconds. */
fun dayOffsetMillis(addToToday: Int, today: Int): Long = (addToToday - today + 7) % 7 * 24 * 60 * 60 * 1000L
