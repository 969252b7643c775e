/*
 * Checks the typed answer when the keyboard's Done action or an Enter key press arrives. It shows
 * a correct or wrong status, or a toast when the text is not a number.
 */
package alarm.mission.math

import helpers.ViewUtils
import android.graphics.Color
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct
import helpers.hideKeyboard

class MathAnswerEditorListener(val activity: MathAlarmMissionAct) : TextView.OnEditorActionListener {
    /**
     * && binds tighter than ||, so the test passes on Done or on a non-null Enter key-down event.
     * Returning true consumes the event; false lets the field handle it.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) =
        if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            val answer = activity.binding.answerField.text.toString()
            try {
                // Both sides are compared as Float, so "12" and "12.0" both match an answer of 12.
                // Blank or non-numeric text throws here and jumps to the toast.
                val result = answer.toFloat() == activity.viewModel.answer.toFloat()
                if (result) {
                    activity.binding.statusText.text = activity.getString(R.string.correct)
                    activity.binding.statusText.setTextColor(Color.parseColor("#71B24D"))
                    ViewUtils.show(activity.binding.statusText)
                    // finish only asks for the activity to close, so the clear and the keyboard
                    // hide below still run.
                    activity.finish()
                } else {
                    ViewUtils.show(activity.binding.tryAgainLayout)
                    activity.binding.statusText.text = activity.getString(R.string.wrong)
                    activity.binding.statusText.setTextColor(Color.parseColor("#DC435F"))
                    ViewUtils.show(activity.binding.statusText)
                }
                // Clearing and hiding the keyboard happen after either result; a parse failure skips
                // both.
                activity.binding.answerField.text.clear()
                hideKeyboard(activity)
            } catch (e: Exception) {
                val errorMessage = activity.getString(R.string.the_format_is_not_correct_please_enter_the_correct_numerical_result)
                activity.showToast(errorMessage)
            }
            true
        } else {
            false
        }
}
