/*
 * Presents an arithmetic challenge that must be solved to dismiss an alarm. The constructor
 * inflates the layout into this view, focuses the answer field with the soft keyboard, and draws a
 * first question whose result is stored in answer. Typed answers go to a SubmitAnswerListener
 * built with this view, the back image invokes onFinishAlarm, and the retry button draws a new
 * question. Detaching cancels any shown toast and every queued handler message.
 */
package alarm.challenge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import alarm.mission.math.SubmitAnswerListener
import app.binding.AbstractTryAgainBinding
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.addPressEffect
import helpers.ViewClickUtil

class MathAlarmView(context: Context) : ConstraintLayout(context) {
    companion object {
        const val DEFAULT_ANSWER = 0
    }

    var onFinishAlarm: () -> Unit = {}
    /**
     * Holds the result of the question currently shown; each generateQuestion call overwrites it.
     */
    var answer = DEFAULT_ANSWER
    val binding: AbstractTryAgainBinding
    val mainHandler = Handler(Looper.getMainLooper())
    var toast: Toast? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.acticity_alarm_math,
            this,
            true,
        )
        // The field is focused before the keyboard is requested so that SHOW_IMPLICIT has a
        // focused target.
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.answerField.let {
            it.requestFocus()
            inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
        generateQuestion()
        binding.backImage.addPressEffect()
        binding.titleText.addPressEffect()
        binding.answerField.setOnEditorActionListener(
            SubmitAnswerListener(
                this,
                1
            )
        )
        ViewClickUtil.setOnClick(binding.backImage) { onFinishAlarm() }
        // Tapping outside the field drops its focus, which lets the keyboard be dismissed without
        // submitting.
        ViewClickUtil.setOnClick(binding.rootView) { binding.answerField.clearFocus() }
        ViewClickUtil.setOnClick(binding.titleText) { binding.answerField.clearFocus() }
        ViewClickUtil.setOnClick(binding.mathText) { binding.answerField.clearFocus() }
        ViewClickUtil.setOnClick(binding.tryAgainButton) { generateQuestion() }
    }

    /**
     * Operands come from 1..20 and 1..10, so the answer ranges from -9 (1 - 10) to 200 (20 x 10).
     */
    fun generateQuestion() {
        val num1 = (1..20).random() // Số 1 ngẫu nhiên
        val operation =
            listOf("+", "-", "x").random() // Chọn toán tử ngẫu nhiên
        val num2 = (1..10).random() // Số 2 ngẫu nhiên
        val question =
            "$num1 $operation $num2 = ?" // Biểu thức toán học
        binding.mathText.text = question
        try {
            // The shown text is parsed back rather than reusing the locals; "7 x 3 = ?" splits
            // into "7", "x", "3", "=", "?", giving 21.
            val elements = question.split(" ")
            val num1 = elements[0].toInt()
            val operator = elements[1]
            val num2 =
                elements[2].toInt()
            // Only "-" and "x" are matched explicitly; "+" falls to the else branch.
            answer = when {
                operator == "-" -> num1 - num2
                operator == "x" -> num1 * num2
                else -> num1 + num2
            }
        } catch (ex: Exception) {
            // On a parse failure answer keeps the value from the previous question.
            ex.printStackTrace()
        }

    }
    /**
     * After a malformed answer: the emptied field takes the focus again, with the keyboard.
     */
    fun refocusAnswerField() {
        binding.answerField.requestFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.answerField, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        toast?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
    }
}
