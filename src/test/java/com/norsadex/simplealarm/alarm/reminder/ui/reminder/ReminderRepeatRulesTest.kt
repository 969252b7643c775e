package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import alarm.schedule.ScheduleUtils
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.millis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The repeat rules the editor saves with and the ringing path moves on with: one-off, yearly,
 * monthly, and several time slots a day (it is about noon, see ReminderTestSupport).
 */
@RunWith(RobolectricTestRunner::class)
class ReminderRepeatRulesTest {
    @Before fun setUp() = ReminderTestSupport.setUp()
    @After fun tearDown() = ReminderTestSupport.tearDown()

    @Test
    fun oneOffYearlyMonthlyAndSlots() {
        val viewModel = ReminderTestSupport.openList().viewModel
        val today = LocalDate.now()

        // One-off: the picked date (month 1-based) and time, on the minute.
        assertEquals(millis(LocalDateTime.of(2031, 3, 5, 9, 30)), viewModel.getTimeInMillis(2031, 3, 5, 9, 30))

        // Yearly and monthly: a passed date moves on by a year or a month; a coming one is kept.
        viewModel.time = LocalTime.of(7, 45)
        viewModel.date = today.minusDays(2)
        assertEquals(millis(today.minusDays(2).atTime(7, 45).plusYears(1)), viewModel.getMillisYear())
        assertEquals(millis(today.minusDays(2).atTime(7, 45).plusMonths(1)), viewModel.getMillisMonth())
        viewModel.date = today.plusDays(2)
        assertEquals(millis(today.plusDays(2).atTime(7, 45)), viewModel.getMillisYear())

        // Several a day: the next slot from now, exactly on it; after the last, the first slot
        // tomorrow; a start date ahead keeps its first slot.
        viewModel.date = today
        viewModel.times = listOf(LocalTime.of(8, 0), LocalTime.of(14, 0), LocalTime.of(16, 0))
        assertEquals(millis(today.atTime(14, 0)), viewModel.getMillis())
        viewModel.times = listOf(LocalTime.of(8, 0), LocalTime.of(10, 0))
        assertEquals(millis(today.plusDays(1).atTime(8, 0)), viewModel.getMillis())
        viewModel.date = today.plusDays(3)
        assertEquals(millis(today.plusDays(3).atTime(8, 0)), viewModel.getMillis())

        // After a slot rings, the next one that day (unsorted lists too), or none after the last.
        val slots = arrayListOf(LocalTime.of(12, 0), LocalTime.of(8, 0), LocalTime.of(10, 0))
        assertEquals(LocalTime.of(10, 0), ScheduleUtils.findNextTime(slots, millis(today.atTime(8, 0))))
        assertEquals(LocalTime.of(8, 0), ScheduleUtils.findNextTime(slots, millis(today.atTime(7, 59, 59))))
        assertNull(ScheduleUtils.findNextTime(slots, millis(today.atTime(12, 0))))
        assertNull(ScheduleUtils.findNextTime(arrayListOf(LocalTime.of(8, 0)), millis(today.atTime(8, 0))))
    }
}
