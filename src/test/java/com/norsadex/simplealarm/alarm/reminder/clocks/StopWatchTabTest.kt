/*
 * Drives the stopwatch tab on the main screen through one run: start, pause and resume, two laps,
 * a teardown and reopen that must bring the same laps back, then a reset and another reopen that
 * must leave no laps. `shown` turns the minute, second and hundredth fields into one number, and
 * `laps` pairs each laid-out lap row's label with its time. Taps go through ClockTabs.tap, which
 * idles 600 ms first, and every wait polls the main looper while the watch's background work runs.
 * `main` and `b` are reassigned after each reopen, so later steps always act on the newest screen.
 */
package com.norsadex.simplealarm.alarm.reminder.clocks

import android.view.View
import android.widget.TextView
import app.binding.StopwatchBaseBinding
import app.stopwatch.ui.StopWatchFragment
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.clocks.ClockTabs.idle
import com.norsadex.simplealarm.alarm.reminder.clocks.ClockTabs.rows
import com.norsadex.simplealarm.alarm.reminder.clocks.ClockTabs.tap
import com.norsadex.simplealarm.alarm.reminder.clocks.ClockTabs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J25: start, stop, continue, two laps kept over a restart, reset clears them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StopWatchTabTest {
    /** The shown time in hundredths. */
    private fun shown(b: StopwatchBaseBinding): Int =
        listOf(b.minuteText, b.secondText, b.miniText).map { it.text.toString().trim().toInt() }
            .let { (m, s, h) -> m * 6000 + s * 100 + h }

    /**
     * Reads only rows the RecyclerView has laid out as children, in screen order, so a lap not yet
     * bound is not counted.
     */
    private fun laps(b: StopwatchBaseBinding) = rows(b.lapRecyclerView).map {
        it.findViewById<TextView>(R.id.lapCount).text.toString() to it.findViewById<TextView>(R.id.tvLap).text.toString()
    }

    /**
     * ClockTabs.open finds the page by the tag "f2". The controller comes back with the binding so
     * the test can destroy this screen and then rebind to a new one.
     */
    private fun openStopWatch() = ClockTabs.open("stopWatch", R.id.stopWatch).let { it.first to (it.second as StopWatchFragment).binding }

    @Test
    fun runsPausesLapsAndResets() {
        var (main, b) = openStopWatch()
        tap(b.startButton)
        assertEquals("Stop", b.startButton.text)
        // Counts are in hundredths, so 21 (00:00.21) is the first value that passes.
        waitUntil("counting") { shown(b) > 20 }

        tap(b.startButton)
        assertEquals("Continue", b.startButton.text)
        // The real clock moves between the sleeps, so a counter that still ran would show a
        // different value 200 ms later.
        Thread.sleep(100); idle()
        val paused = shown(b)
        Thread.sleep(200); idle()
        assertEquals(paused, shown(b))

        tap(b.startButton)
        assertEquals("Stop", b.startButton.text)
        // The count must go more than 0.1 s past the paused value.
        waitUntil("counting on") { shown(b) > paused + 10 }

        tap(b.lapButton)
        waitUntil("first lap") { laps(b).size == 1 }
        Thread.sleep(50)
        tap(b.lapButton)
        waitUntil("second lap") { laps(b).size == 2 }
        tap(b.startButton)
        val taken = laps(b)
        // The newest lap is listed first.
        assertEquals(listOf("Lap 2", "Lap 1"), taken.map { it.first })
        assertTrue(taken[0].second != taken[1].second)

        // After a full teardown, the new screen must show laps equal to `taken`, label and time,
        // so the laps outlive the destroyed activity.
        main.pause().stop().destroy()
        openStopWatch().let { main = it.first; b = it.second }
        waitUntil("laps after a restart") { laps(b) == taken }

        tap(b.resetButton)
        assertEquals("Start", b.startButton.text)
        assertEquals(0, shown(b))
        // The laps clear asynchronously, so the test waits for both the hidden list and an empty
        // adapter.
        waitUntil("laps cleared") { b.lapRecyclerView.visibility == View.GONE && b.lapRecyclerView.adapter?.itemCount == 0 }
        main.pause().stop().destroy()
        openStopWatch().let { main = it.first; b = it.second }
        // Idle, sleep and idle again give a late background reload time to land before the test
        // checks that no lap came back; a missing adapter counts as zero.
        idle(500); Thread.sleep(200); idle(500)
        assertEquals(0, b.lapRecyclerView.adapter?.itemCount ?: 0)
        main.pause().stop().destroy()
    }
}
