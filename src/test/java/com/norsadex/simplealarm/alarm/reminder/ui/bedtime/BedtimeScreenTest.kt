/*
 * Drives the bedtime screen under Robolectric, using the app's database and a shadowed
 * AlarmManager. One test lets the splash screen seed the bedtime rows, opens the screen through
 * the main activity's card, toggles its switch off and on, and hands back a ringtone result. The
 * other stores a single passed row and checks that opening the screen moves it on. Database work
 * and scheduling finish on other threads and only show once their posted callbacks run, so both
 * tests poll through waitFor. The helpers at the end are internal and are shared with the settings
 * test in this package.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.bedtime

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport
import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSettings

/** J19: the bedtime screen, reached from the alarm tab's bedtime card. */
@RunWith(RobolectricTestRunner::class)
class BedtimeScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * dao and alarmManager are getters, so each use asks AlarmDatabase.getInstance and the system
     * service again instead of keeping a value captured when the test object is built.
     */
    private val dao get() = AlarmDatabase.getInstance(app).getAlarmDao()
    private val alarmManager get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun toggleCancelsAndSchedulesTheSevenAndThePickedRingtoneIsKept() {
        // Permissions and the overlay and exact-alarm settings are set before any activity is
        // built, so every screen started afterwards sees them.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The splash screen makes the seven bedtime alarms, 22:00 on each weekday.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Seeding counts as done once the shadow AlarmManager holds seven alarms; only the count
        // is checked here, not the days they are for.
        waitFor { alarmManager.scheduledAlarms.size == 7 }

        val bedtime = openBedtime()
        // The earliest miniTime among all stored rows is the next bedtime to ring.
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the minus one: a
        // next ring on a Wednesday gives 4, which is index 3, "Wed".
        val nextDay = Calendar.getInstance().apply { timeInMillis = dao.getAllAlarms().minOf { it.miniTime } }
        assertEquals("22:00", bedtime.text(R.id.txtTime))
        assertEquals(arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")[nextDay[Calendar.DAY_OF_WEEK] - 1],
            bedtime.text(R.id.txtBedTime))

        bedtime.findViewById<View>(R.id.switchTime).performClick()
        // Turning the switch off must cancel every pending alarm and also mark every row off
        // before the wait ends.
        waitFor { alarmManager.scheduledAlarms.isEmpty() && dao.getAllAlarms().none { it.isOn } }
        assertEquals(View.GONE, bedtime.findViewById<View>(R.id.txtTime).visibility)
        // A second tap within the click helper's 500 ms counts as the same tap: let a second pass.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        bedtime.findViewById<View>(R.id.switchTime).performClick()
        // The second tap must bring back all seven scheduled alarms and turn every row on again.
        waitFor { alarmManager.scheduledAlarms.size == 7 && dao.getAllAlarms().all { it.isOn } }
        assertEquals(View.VISIBLE, bedtime.findViewById<View>(R.id.txtTime).visibility)

        bedtime.findViewById<View>(R.id.btnRingTone).performClick()
        // The picker is never run. Its result is handed back directly with the two extras the
        // screen reads: a URI and a display name.
        val picker = shadowOf(bedtime).nextStartedActivity
        assertEquals(RingtoneActivityName, picker.component?.className)
        shadowOf(bedtime).receiveResult(picker, Activity.RESULT_OK, Intent()
            .putExtra("KEY_GET_URI_RINGTONE", "content://media/chime").putExtra("KEY_GET_NAME_RINGTONE", "Chime"))
        assertEquals("Chime", bedtime.text(R.id.txtRingTone))
        // The URI is written to every bedtime row, and not on the calling thread, so the rows are
        // polled.
        waitFor { dao.getAllAlarms().all { it.uriRingTone == "content://media/chime" } }
        // Kept across a restart.
        val again = Robolectric.buildActivity(BedtimeActivity::class.java).setup().get()
        // A fresh BedtimeActivity built without an intent still shows "Chime", so the name does
        // not live only in the first instance.
        assertEquals("Chime", again.text(R.id.txtRingTone))
    }

    @Test
    fun aPassedRowMovesToItsOwnNextWeekdayAtItsTime() {
        // Only yesterday's row is on, still at yesterday 22:00.
        val row = AlarmScreensTestSupport.alarm(22, 0, arrayListOf(AlarmScreensTestSupport.weekday(-1)), "bedtime", true)
            .apply { miniTime = AlarmScreensTestSupport.at(22, 0, -1) }
        // store returns the new row's id as a Long, while the PendingIntent request code is an
        // Int, hence toInt below.
        val id = AlarmScreensTestSupport.store(row)
        Robolectric.buildActivity(BedtimeActivity::class.java).setup()
        // A row last set for yesterday at 22:00 next recurs on the same weekday six days from
        // today, which is seven days after its old time.
        val next = AlarmScreensTestSupport.at(22, 0, 6)
        waitFor { dao.getAllAlarms().single().miniTime == next }
        // Exactly one scheduled alarm fires at that moment, and its PendingIntent request code is
        // the row's id.
        assertEquals(listOf(id.toInt()), alarmManager.scheduledAlarms.filter { it.triggerAtTime == next }.map { shadowOf(it.operation).requestCode })
    }

    /**
     * Reaches the screen the way a user does. It builds MainActivity and drains the looper, then
     * clears earlier started intents so that nextStartedActivity returns the one the bedtime card
     * fires. It checks that this intent targets BedtimeActivity, then builds that activity from
     * it.
     */
    private fun openBedtime(): BedtimeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.btnBedTime).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BedtimeActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(BedtimeActivity::class.java, intent).setup().get().also { idle() }
    }

    private companion object {
        const val RingtoneActivityName =
            "com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity"
    }
}

/** Shared steps of the bedtime screen tests. */
internal fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Runs the tasks that are due now on the main looper without moving its clock.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds (database work runs on other threads). */
internal fun waitFor(condition: () -> Boolean) {
    // Polls every 20 ms for up to five seconds of wall time, running the main looper before each
    // check. On timeout, check throws IllegalStateException, which fails the test.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
