/*
 * Checks that alarms return to AlarmManager after everything armed has been dropped. Two routes
 * are tested: the boot broadcast, which starts RescheduleAlarmsService, and TimeChangeJobService,
 * which re-arms when its job runs and afterwards on clock-change broadcasts. The three lazy alarms
 * are stored and scheduled only when first read, so each test names them in listOf(...) before
 * forgetAll() cancels every scheduled entry. assertRearmed then waits for the two enabled alarms
 * to reappear at their expected times and checks that the disabled one stays unscheduled.
 */
package com.norsadex.simplealarm.alarm.reminder.ring

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.add
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.app
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.weekday
import com.norsadex.simplealarm.alarm.reminder.service.RescheduleAlarmsService
import com.norsadex.simplealarm.alarm.reminder.service.TimeChangeJobService
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.millis
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.scheduled
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.scheduledFor
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate

/** J14: after a boot and after a time change every enabled alarm is scheduled again. */
@RunWith(RobolectricTestRunner::class)
class RearmTest {
    @Before fun setUp() = RingTestSupport.setUp()
    @After fun tearDown() = ReminderTestSupport.tearDown()

    /**
     * Read once per test instance, and every expected time is built from it.
     */
    private val today = LocalDate.now()
    private val laterToday by lazy { add(millis(today.atTime(18, 0))) }
    /** Rang yesterday at 9:00 and repeats tomorrow: moves to tomorrow 9:00. */
    private val weekly by lazy { add(millis(today.minusDays(1).atTime(9, 0)), arrayListOf(weekday(1))) }
    /**
     * Stored with isOn false, so add() never schedules it.
     */
    private val off by lazy { add(millis(today.atTime(19, 0)), isOn = false) }

    /** What a reboot or a clock change leaves: nothing armed. */
    private fun forgetAll() {
        val manager = app.getSystemService(AlarmManager::class.java)
        // Cancels each scheduled PendingIntent through the manager, so the list of scheduled
        // entries starts empty.
        scheduled().forEach { manager.cancel(it.operation!!) }
    }

    private fun assertRearmed() {
        // Waits for both entries, since rearming need not be finished when the triggering call
        // returns.
        waitFor("the alarms armed again") { scheduledFor(weekly.id) != null && scheduledFor(laterToday.id) != null }
        assertEquals(millis(today.atTime(18, 0)), scheduledFor(laterToday.id)!!.triggerAtTime)
        // weekday(1) is tomorrow, so yesterday's 9:00 moves to tomorrow at 9:00.
        assertEquals(millis(today.plusDays(1).atTime(9, 0)), scheduledFor(weekly.id)!!.triggerAtTime)
        assertNull(scheduledFor(off.id))
    }

    @Test
    fun bootSchedulesEveryEnabledAlarmAgain() {
        // Reading the lazy properties stores and schedules the three alarms before they are
        // cancelled.
        listOf(laterToday, weekly, off)
        forgetAll()
        // The broadcast is limited to the app's own package, so the app's receiver gets it.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(RescheduleAlarmsService::class.java.name, started.component!!.className)
        // The receiver only asks for the service to start, so the test runs it with the intent it
        // received.
        Robolectric.buildService(RescheduleAlarmsService::class.java, started).create().startCommand(0, 1)
        assertRearmed()
    }

    @Test
    fun timeChangeRearms() {
        // The app must already hold a pending job with id 1; !! fails the test if there is none.
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(1)!!
        assertEquals(TimeChangeJobService::class.java.name, job.service.className)
        // Resets the service's static receiverRegistered before the job runs, so a value left by
        // an earlier test does not carry into this one.
        ReflectionHelpers.setStaticField(TimeChangeJobService::class.java, "receiverRegistered", false)
        listOf(laterToday, weekly, off)
        forgetAll()
        // The daily job re-arms, and from then on so does every clock change.
        Robolectric.buildService(TimeChangeJobService::class.java).create().get().onStartJob(null)
        assertRearmed()
        forgetAll()
        // After the second cancel, only this broadcast can re-arm the alarms, so the next
        // assertRearmed shows that the receiver reacts to it.
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        assertRearmed()
    }
}
