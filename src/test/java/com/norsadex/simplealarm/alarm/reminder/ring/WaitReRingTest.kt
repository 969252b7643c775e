/*
 * Follows a repeating alarm through its wait button. The ring view closes and the sound stops, and
 * a separate re-ring PendingIntent is scheduled about five minutes ahead. Firing that intent rings
 * again and opens RingActivity. Stopping there finishes the activity and starts AlarmService once
 * more, which moves the alarm to its next listed weekday. The re-ring entry is told apart from the
 * alarm's own schedule by a boolean intent extra.
 */
package com.norsadex.simplealarm.alarm.reminder.ring

import android.os.Looper
import android.view.View
import alarm.challenge.AlarmRingView
import app.audio.SoundPlayer
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.add
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.app
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.fire
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.minute
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.overlays
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.stored
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.weekday
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.millis
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.scheduled
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.scheduledFor
import com.norsadex.simplealarm.alarm.reminder.ui.ring.RingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import kotlin.math.abs

/** J13: wait sets the re-ring 5 minutes on; it rings through RingActivity, whose stop moves the alarm on. */
@RunWith(RobolectricTestRunner::class)
class WaitReRingTest {
    @Before fun setUp() = RingTestSupport.setUp()
    @After fun tearDown() = ReminderTestSupport.tearDown()

    @Test
    fun waitReRingsThroughRingActivityWhoseStopMovesTheAlarmOn() {
        val today = LocalDate.now()
        // The listed days are today and today plus 3. With Monday as today, weekday(0) is 2 and
        // weekday(3) is (2-1+3)%7+1 = 5, which is Thursday.
        val alarm = add(millis(today.atTime(14, 0)), arrayListOf(weekday(0), weekday(3)))
        val service = fire(scheduledFor(alarm.id)!!.operation!!)
        overlays().filterIsInstance<AlarmRingView>().single().findViewById<View>(R.id.btn_wait).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(overlays().none { it is AlarmRingView })
        // Waiting releases the player, just as a stop does.
        assertEquals(null, SoundPlayer.getInstance(service)!!.mediaPlayer)

        // single fails unless exactly one scheduled entry carries the re-ring extra set to true.
        val reRing = scheduled().single { shadowOf(it.operation).savedIntent.getBooleanExtra("KEY_RING_NOW_RECEIVER", false) }
        // Accepts up to 10 seconds of drift, which allows for the time the test itself took since
        // the click.
        assertTrue(abs(reRing.triggerAtTime - (System.currentTimeMillis() + 5 * 60_000)) < 10_000)
        val again = fire(reRing.operation!!)
        assertTrue(SoundPlayer.getInstance(again)!!.mediaPlayer!!.isPlaying)
        // The re-ring opens RingActivity instead of adding an overlay.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RingActivity::class.java.name, started.component!!.className)

        val ring = Robolectric.buildActivity(RingActivity::class.java, started).setup().get()
        ring.findViewById<View>(R.id.btn_stop).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ring.isFinishing)
        // The activity's stop hands off to AlarmService. That service must run before the alarm's
        // new time can be seen.
        RingTestSupport.runStartedService()
        // Today plus 3 is the only other listed day, so it is the next ring.
        val next = millis(today.plusDays(3).atTime(14, 0))
        assertEquals(next, minute(stored(alarm.id)!!.miniTime))
        assertEquals(next, minute(scheduledFor(alarm.id)!!.triggerAtTime))
    }
}
