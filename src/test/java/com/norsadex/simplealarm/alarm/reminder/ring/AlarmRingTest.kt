package com.norsadex.simplealarm.alarm.reminder.ring

import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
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
import java.time.LocalDate

/** J12: an alarm fires through AlarmReceiver and AlarmService, rings, and on stop moves on. */
@RunWith(RobolectricTestRunner::class)
class AlarmRingTest {
    @Before fun setUp() = RingTestSupport.setUp()
    @After fun tearDown() = ReminderTestSupport.tearDown()

    @Test
    fun weekdayAlarmRingsThenMovesToItsNextDay() {
        val today = LocalDate.now()
        val alarm = add(millis(today.atTime(14, 0)), arrayListOf(weekday(0), weekday(2)))
        val service = fire(scheduledFor(alarm.id)!!.operation!!)

        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        val ring = overlays().filterIsInstance<AlarmRingView>().single()
        assertEquals("Work", ring.findViewById<TextView>(R.id.tv_wake_up).text.toString())
        val player = SoundPlayer.getInstance(service)!!.mediaPlayer!!
        assertTrue(player.isPlaying && player.isLooping)
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)

        ring.findViewById<View>(R.id.btn_stop).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(overlays().none { it is AlarmRingView })
        assertNull(SoundPlayer.getInstance(service)!!.mediaPlayer)
        val next = millis(today.plusDays(2).atTime(14, 0))
        assertEquals(next, minute(stored(alarm.id)!!.miniTime))
        assertEquals(next, minute(scheduledFor(alarm.id)!!.triggerAtTime))
    }

    @Test
    fun oneOffIsTurnedOffAfterItsStop() {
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
        for ((mission, view) in listOf(2 to ShakeAlarmView::class.java, 3 to MathAlarmView::class.java, 4 to MemorizeMissionView::class.java)) {
            val alarm = add(millis(today.atTime(13, mission)), mission = mission)
            fire(scheduledFor(alarm.id)!!.operation!!)
            assertTrue("mission $mission", view.isInstance(overlays().last()))
        }
    }
}
