/*
 * Fires stored alarms through the PendingIntent that AlarmManager holds, then checks what ringing
 * produces: overlay views, a looping sound, vibration and a foreground notification.
 * RingTestSupport stores and schedules each alarm. Its fire() sends the scheduled operation and
 * runs the AlarmService started by it, and overlays() reads what the window manager shows. Each
 * test then acts on an overlay (a stop, a timeout or mission taps) and checks the stored alarm and
 * its next schedule. setUp clears the app's cached singletons, so no player or overlay manager
 * carries over from an earlier test.
 */
package com.norsadex.simplealarm.alarm.reminder.ring

import android.graphics.Color
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import alarm.challenge.AlarmRingView
import alarm.challenge.MathAlarmView
import alarm.challenge.MemorizeMissionView
import alarm.challenge.ShakeAlarmView
import app.audio.SoundPlayer
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.add
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.app
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.fire
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.minute
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.overlays
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.stored
import com.norsadex.simplealarm.alarm.reminder.ring.RingTestSupport.weekday
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.pass
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.squares
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.tapRow
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.waitUntil
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.millis
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.scheduledFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.LocalDate

/** J12: an alarm fires through AlarmReceiver and AlarmService, rings, and on stop moves on. */
@RunWith(RobolectricTestRunner::class)
class AlarmRingTest {
    /**
     * Clears the static instances of SoundPlayer, OverlayManager and the other singletons. Without
     * this, a test would reuse objects tied to an earlier test's application.
     */
    @Before fun setUp() = RingTestSupport.setUp()
    @After fun tearDown() = ReminderTestSupport.tearDown()

    @Test
    fun weekdayAlarmRingsThenMovesToItsNextDay() {
        val today = LocalDate.now()
        // weekday(0) is today and weekday(2) is two days on, as Calendar numbers them. If today is
        // Monday (2), the days are (2-1+0)%7+1 = 2 and (2-1+2)%7+1 = 4, which is Wednesday.
        val alarm = add(millis(today.atTime(14, 0)), arrayListOf(weekday(0), weekday(2)))
        // Stored earlier than the one that rings: its stop leaves this one as it is.
        val earlier = add(millis(today.atTime(13, 0)))
        // scheduledFor finds the AlarmManager entry that add() made. Sending its operation is what
        // the receiver would get at 14:00.
        val service = fire(scheduledFor(alarm.id)!!.operation!!)

        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        val ring = overlays().filterIsInstance<AlarmRingView>().single()
        // "Work" is the default label from add(), and the ring view shows it.
        assertEquals("Work", ring.findViewById<TextView>(R.id.tv_wake_up).text.toString())
        val player = SoundPlayer.getInstance(service)!!.mediaPlayer!!
        // The sound must both play and loop, so it keeps going until the alarm is stopped.
        assertTrue(player.isPlaying && player.isLooping)
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)

        ring.findViewById<View>(R.id.btn_stop).performClick()
        // The stop click's work runs from posted tasks, and idling finishes it before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(overlays().none { it is AlarmRingView })
        // Stopping releases the player, leaving mediaPlayer null rather than merely paused.
        assertNull(SoundPlayer.getInstance(service)!!.mediaPlayer)
        // The listed days are today and today plus 2, so the next ring after today is today plus 2
        // at 14:00. minute() drops the seconds the service copies from the current time.
        val next = millis(today.plusDays(2).atTime(14, 0))
        assertEquals(next, minute(stored(alarm.id)!!.miniTime))
        assertEquals(next, minute(scheduledFor(alarm.id)!!.triggerAtTime))
        assertEquals(millis(today.atTime(13, 0)), stored(earlier.id)!!.miniTime)
        assertTrue(stored(earlier.id)!!.isOn)
    }

    @Test
    fun aSecondAlarmTakesOverTheSoundAndUnansweredOnesStopAfterAMinute() {
        val today = LocalDate.now()
        val weekly = add(millis(today.atTime(14, 0)), arrayListOf(weekday(0), weekday(2)))
        val once = add(millis(today.atTime(14, 1)), label = "Gym")
        // Only the first alarm is fired at this point. Its player is kept so its state can be
        // checked after the second alarm fires.
        val service = fire(scheduledFor(weekly.id)!!.operation!!)
        val firstPlayer = SoundPlayer.getInstance(service)!!.mediaPlayer!!
        fire(scheduledFor(once.id)!!.operation!!)
        // Firing a second alarm ends the first player (state END) and starts a new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).state)
        assertTrue(SoundPlayer.getInstance(service)!!.mediaPlayer!!.isPlaying)
        // Both ring views stay on screen even though only the newest one sounds.
        assertEquals(2, overlays().filterIsInstance<AlarmRingView>().size)

        // A minute passes with no answer. Both views close and the player is released.
        pass(60_000)
        assertTrue(overlays().isEmpty())
        assertNull(SoundPlayer.getInstance(service)!!.mediaPlayer)
        // The unanswered weekly alarm still moves on to its next listed day.
        assertEquals(millis(today.plusDays(2).atTime(14, 0)), minute(stored(weekly.id)!!.miniTime))
        // The unanswered one-off alarm is switched off rather than kept on.
        assertFalse(stored(once.id)!!.isOn)
    }

    @Test
    fun oneOffIsTurnedOffAfterItsStop() {
        // With no days this is a one-off alarm, so its stop must switch it off.
        val alarm = add(millis(LocalDate.now().atTime(15, 0)))
        fire(scheduledFor(alarm.id)!!.operation!!)
        overlays().filterIsInstance<AlarmRingView>().single().findViewById<View>(R.id.btn_stop).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(stored(alarm.id)!!.isOn)
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun eachMissionShowsItsView() {
        val today = LocalDate.now()
        // Each mission code is paired with the view its ring must show. add() defaults to mission
        // 1, the plain AlarmRingView used in the tests above.
        for ((mission, view) in listOf(2 to ShakeAlarmView::class.java, 3 to MathAlarmView::class.java, 4 to MemorizeMissionView::class.java)) {
            // The minute equals the mission code, so each alarm gets its own time: 13:02, 13:03
            // and 13:04.
            val alarm = add(millis(today.atTime(13, mission)), mission = mission)
            fire(scheduledFor(alarm.id)!!.operation!!)
            // The loop never dismisses earlier views, so the newest overlay is the one this fire
            // added.
            assertTrue("mission $mission", view.isInstance(overlays().last()))
        }
    }

    @Test
    fun memorizeViewCountsEachSquareOnceAndShowsNewSquaresAfterATimeout() {
        val alarm = add(millis(LocalDate.now().atTime(13, 30)), mission = 4)
        fire(scheduledFor(alarm.id)!!.operation!!)
        val view = overlays().filterIsInstance<MemorizeMissionView>().single()
        val grid = view.findViewById<RecyclerView>(R.id.rvMemory)
        // The grid is read by colour: cells in this colour are the squares to remember.
        val blue = Color.parseColor("#3086E8")
        view.findViewById<View>(R.id.btnStart).performClick()
        waitUntil("three squares shown") { grid.squares(blue).size == 3 }
        // Lets the showing phase end.
        pass(2100)
        // Time runs out: Try again shows the new squares before the next round starts.
        pass(40_000)
        view.findViewById<View>(R.id.btnStart).performClick()
        waitUntil("the new squares shown") { grid.squares(blue).size == 3 }
        // Read after the retry, so the taps use the new round's squares.
        val squares = grid.squares(blue)
        pass(2100)
        grid.tapRow(squares[0])
        grid.tapRow(squares[1])
        // A repeat tap on squares[0] does not count. Only two distinct squares have been tapped,
        // so the view stays.
        grid.tapRow(squares[0])
        assertTrue(overlays().contains(view))
        // The third distinct square completes the mission. The view closes and the one-off alarm
        // is switched off.
        grid.tapRow(squares[2])
        assertTrue(overlays().none { it is MemorizeMissionView })
        assertFalse(stored(alarm.id)!!.isOn)
    }
}
