/*
 * Drives the memorize mission in test mode. Start shows three of nine squares in blue, they hide
 * after about two seconds, and the player then taps them back. open() waits for the nine-cell
 * board. waitFor(color, count) waits until exactly count cells have that colour and returns their
 * positions. The tests cover a wrong tap, which reveals the answer in red and offers Try again, a
 * repeated tap, a timeout that draws new squares, and the board that getAllSquare builds in
 * MemorizeViewModel.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission

import android.content.Intent
import android.graphics.Color
import android.view.View
import app.memorize.MemorizeViewModel
import app.memorize.getAllSquare
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.memorize.MemorizeAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J18: the memorize mission's test run: three of nine squares shown, then tapped back. */
@RunWith(RobolectricTestRunner::class)
class MissionMemorizeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The grid is read by colour: blue marks squares being shown, and red marks them when they are
     * revealed after a wrong tap.
     */
    private val blue = Color.parseColor("#3086E8")
    private val red = Color.parseColor("#DC435F")

    private fun open(): MemorizeAct {
        val intent = Intent(app, MemorizeAct::class.java).putExtra("Alarm_Mission_Math", 1)
        val act = Robolectric.buildActivity(MemorizeAct::class.java, intent).setup().get()
        waitUntil("the board") { act.adapter.itemCount == 9 }
        return act
    }

    private fun MemorizeAct.waitFor(color: Int, count: Int): List<Int> {
        var found = emptyList<Int>()
        // found is assigned inside the condition, so the positions from the final, passing check
        // are the ones returned.
        waitUntil("$count squares in $color") { found = binding.recyclerView.squares(color); found.size == count }
        return found
    }

    @Test
    fun theThreeShownSquaresEndTheMissionAndAWrongOneRevealsThem() {
        val act = open()
        act.binding.btnStart.performClick()
        val shown = act.waitFor(blue, 3)
        pass(2100)
        // Confirms that all squares are hidden before any tap.
        act.waitFor(blue, 0)

        // A wrong square: "wrong", the three shown in red, Try again offered.
        act.binding.recyclerView.tapRow((0..8).first { it !in shown })
        assertEquals(app.getString(R.string.wrong), act.binding.tvCorrect.text.toString())
        // The red reveal must fall on exactly the positions that were shown.
        assertEquals(shown, act.waitFor(red, 3))
        assertEquals(app.getString(R.string.try_again), act.binding.btnStart.text.toString())
        assertEquals(View.VISIBLE, act.binding.layoutStart.visibility)

        // Try again shows them again; a square tapped twice counts once; the third one wins.
        act.binding.btnStart.performClick()
        // Try again after a wrong tap shows the same three squares.
        assertEquals(shown, act.waitFor(blue, 3))
        pass(2100)
        act.binding.recyclerView.tapRow(shown[0])
        act.binding.recyclerView.tapRow(shown[1])
        act.binding.recyclerView.tapRow(shown[0])
        // Two distinct squares out of three have been tapped, so the mission is still open.
        assertFalse(act.isFinishing)
        act.binding.recyclerView.tapRow(shown[2])
        assertEquals(app.getString(R.string.correct), act.binding.tvCorrect.text.toString())
        assertTrue(act.isFinishing)
    }

    @Test
    fun aTimeoutDrawsNewSquaresThatTryAgainShows() {
        val act = open()
        act.binding.btnStart.performClick()
        pass(2100)
        // Forty seconds with no tap ends the round's time.
        pass(40_000)
        assertEquals(app.getString(R.string.time_end), act.binding.tvCorrect.text.toString())
        assertEquals(app.getString(R.string.try_again), act.binding.btnStart.text.toString())
        act.binding.btnStart.performClick()
        // Only the count of new squares is checked, not their positions.
        act.waitFor(blue, 3)
    }

    @Test
    fun aBoardHasNineHiddenSquaresThreeOfThemToRemember() {
        val model = MemorizeViewModel()
        repeat(50) {
            getAllSquare(model)
            val squares = model.squares.value!!
            // Cell ids run 0 to 8, in order.
            assertEquals((0..8).toList(), squares.map { it.id })
            assertEquals(3, squares.count { it.memorize })
            // Every cell on a fresh board starts with typeShow 3, whether or not it is one to
            // remember.
            assertTrue(squares.all { it.typeShow == 3 })
        }
    }
}
