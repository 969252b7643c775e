package com.norsadex.simplealarm.alarm.reminder.clocks

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.clocks.ClockTabs.idle
import com.norsadex.simplealarm.alarm.reminder.clocks.ClockTabs.tap
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.timer.TimerFragment
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.timer.countdown.CountDownAct
import com.norsadex.simplealarm.alarm.reminder.ui.ring.RingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Calendar

/**
 * J26: 0 h 1 min 0 s picked on the timer tab of a recreated main screen (J5); the countdown shows,
 * pauses, cancels, and rings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimerTabTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Turns the wheel so that row [index] stands in the middle of its three rows. */
    private fun turn(wheel: RecyclerView, index: Int) {
        (wheel.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index - 1, 0)
        idle(500)
    }

    private fun startCountdown(page: TimerFragment): CountDownAct {
        tap(page.binding.btnStart)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CountDownAct::class.java.name, intent.component?.className)
        assertEquals(listOf(0, 1, 0), listOf("KEY_HOUR_TIMER", "KEY_MINUTE_TIMER", "KEY_SECOND_TIMER").map { intent.getIntExtra(it, -1) })
        return Robolectric.buildActivity(CountDownAct::class.java, intent).setup().get()
    }

    @Test
    fun countsDownPausesCancelsAndRings() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        val main = ClockTabs.open("timer", R.id.timer).first
        // Recreated as on rotation, the main screen comes back on a working timer tab.
        main.recreate()
        idle(3000)
        val page = main.get().supportFragmentManager.findFragmentByTag("f3") as TimerFragment
        val picker = page.binding.timerPicker
        picker.findViewById<RecyclerView>(R.id.rvHour).let { turn(it, 24) }
        picker.findViewById<RecyclerView>(R.id.rvMinute).let { turn(it, 61) }
        picker.findViewById<RecyclerView>(R.id.rvSecond).let { turn(it, 60) }
        assertEquals(listOf(0, 1, 0), listOf(picker.currentHour, picker.currentMinute, picker.currentSecond))
        // Each row is tall enough for the digits the adapter sets.
        val rows = picker.findViewById<RecyclerView>(R.id.rvHour).let { w -> (0 until w.childCount).map { w.getChildAt(it) as TextView } }
        assertTrue(rows.isNotEmpty() && rows.all { it.height >= it.lineHeight })

        // Unpaused, Robolectric plays the ring's 61 s animation frame by frame within setup(),
        // moving the clock past the whole countdown.
        ShadowChoreographer.setPaused(true)
        val end = Calendar.getInstance().apply { add(Calendar.SECOND, 61) }
        var countdown = startCountdown(page)
        val b = countdown.binding
        val ends = listOf(end, (end.clone() as Calendar).apply { add(Calendar.MINUTE, 1) })
            .map { "%02d:%02d".format(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }
        assertTrue(b.tvEndAlarm.text.toString(), ends.any { b.tvEndAlarm.text.toString().contains(it) })
        assertEquals("00:01:01", b.clockTime.text)
        idle(30_000)
        assertTrue(b.clockTime.text.toString(), b.clockTime.text in setOf("00:00:30", "00:00:31"))
        // The progress ring turns over the whole countdown.
        assertEquals(61_000, b.circularProgress.duration)
        assertTrue(b.circularProgress.animator!!.isStarted)

        tap(b.tvStop)
        assertEquals(app.getString(R.string.continues), b.tvStop.text)
        val paused = b.clockTime.text.toString()
        idle(10_000)
        assertEquals(paused, b.clockTime.text)
        tap(b.tvStop)
        idle(5_000)
        assertTrue(b.clockTime.text.toString() < paused)

        // Cancel closes the screen, and nothing rings later.
        tap(b.btnCancel)
        assertTrue(countdown.isFinishing)
        idle(120_000)
        assertNull(shadowOf(app).nextStartedActivity)

        // A run to the end rings; the ring screen's stop closes both.
        countdown = startCountdown(page)
        idle(62_000)
        val ring = shadowOf(app).nextStartedActivity
        assertEquals(RingActivity::class.java.name, ring.component?.className)
        assertTrue(ring.getBooleanExtra("TYPE_COUNT_DOWN", false))
        assertTrue(countdown.mediaPlayer!!.isPlaying)
        val ringing = Robolectric.buildActivity(RingActivity::class.java, ring).setup().get()
        tap(ringing.binding.btnStop)
        assertTrue(ringing.isFinishing)
        assertTrue(countdown.isFinishing)
        assertNull(countdown.mediaPlayer)
        main.pause().stop().destroy()
    }
}
