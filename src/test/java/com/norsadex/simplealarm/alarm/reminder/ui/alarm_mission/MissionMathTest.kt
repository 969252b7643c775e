/*
 * Exercises the math mission in test mode, opened with Alarm_Mission_Math set to 1 as the
 * chooser's Test button does. solve() parses a shown question and computes its answer. answer()
 * types text, sends the Done editor action and lets 100 ms pass so the result shows. The first
 * test takes empty, wrong and right answers through the activity. The second test checks
 * MathMissionViewModel's question ranges and stored answer directly.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct
import alarm.mission.math.MathMissionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** J16: the math mission's test run, as the chooser's Test button opens it. */
@RunWith(RobolectricTestRunner::class)
class MissionMathTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What a person works out from the shown question, e.g. "7 x 3 = ?" gives 21. */
    private fun solve(question: String): Int {
        // Matches only "a op b = ?" with op being +, - or x; any other shape fails the !!. For
        // example, "12 - 4 = ?" gives 8.
        val (a, op, b) = Regex("""^(\d+) ([+\-x]) (\d+) = \?$""").find(question)!!.destructured
        return when (op) { "+" -> a.toInt() + b.toInt(); "-" -> a.toInt() - b.toInt(); else -> a.toInt() * b.toInt() }
    }

    private fun MathAlarmMissionAct.answer(text: String) {
        binding.answerField.setText(text)
        // The answer is submitted through the Done editor action, so that action's listener is the
        // path under test.
        binding.answerField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        pass(100)
    }

    @Test
    fun emptyAndWrongAnswersAreToldAndTheRightOneEndsTheMission() {
        val intent = Intent(app, MathAlarmMissionAct::class.java).putExtra("Alarm_Mission_Math", 1)
        val act = Robolectric.buildActivity(MathAlarmMissionAct::class.java, intent).setup().get()
        val first = act.binding.mathText.text.toString()

        // Empty input gets a format toast and leaves the activity open.
        act.answer("")
        assertEquals(app.getString(R.string.the_format_is_not_correct_please_enter_the_correct_numerical_result),
            ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)

        // One more than the right result is always a wrong answer.
        act.answer((solve(first) + 1).toString())
        assertEquals(app.getString(R.string.wrong), act.binding.statusText.text.toString())
        assertEquals(View.VISIBLE, act.binding.tryAgainLayout.visibility)
        assertFalse(act.isFinishing)

        // Try again asks a new question (tapped until the draw differs; 600 questions exist).
        var question = first
        // A redraw can repeat the question, so the test taps at most five times. If every draw
        // matches the first question, assertNotEquals fails.
        for (i in 1..5) {
            act.binding.tryAgainButton.performClick()
            pass(600)
            question = act.binding.mathText.text.toString()
            if (question != first) break
        }
        assertNotEquals(first, question)

        act.answer(solve(question).toString())
        assertEquals(app.getString(R.string.correct), act.binding.statusText.text.toString())
        // A right answer finishes the activity.
        assertTrue(act.isFinishing)
    }

    @Test
    fun questionsStayInRangeAndTheirAnswerIsTheirResult() {
        val model = MathMissionViewModel()
        repeat(500) {
            model.generateQuestion()
            val question = model.questionLiveData.value!!
            val (a, op, b) = Regex("""^(\d+) ([+\-x]) (\d+) = \?$""").find(question)!!.destructured
            // a is in 1..20, b in 1..10 and there are three operators, so 20 × 10 × 3 = 600
            // possible questions.
            assertTrue(question, a.toInt() in 1..20 && b.toInt() in 1..10 && op in setOf("+", "-", "x"))
            // The model's stored answer must equal the computed result. For example, "3 x 4 = ?"
            // needs 12.
            assertEquals(question, solve(question), model.answer)
        }
    }
}
