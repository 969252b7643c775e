/*
 * Handles answer submission for two hosts chosen by kind: 0 means a MathAlarmMissionAct, and any
 * other value means a MathAlarmView. Both branches accept Done or an Enter key-down, parse the
 * field as a Float and compare it with the host's stored answer. A match shows the correct status
 * and ends the alarm. The activity does this through the service and finish, the view through
 * onFinishAlarm. A mismatch shows the try-again layout and the wrong status. Non-numeric input
 * shows a toast instead, and only the view branch then schedules a reset of the field.
 */
package alarm.mission.math

import helpers.ViewUtils
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import alarm.challenge.MathAlarmView
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct
import helpers.hideKeyboard

class SubmitAnswerListener(val target: KeyEvent.Callback, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // target is cast without a check in each branch, so a kind that does not match the
        // target's actual type throws ClassCastException.
        return when (kind) {
            0 -> {
                val activity = target as MathAlarmMissionAct
                if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    val answer = activity.binding.answerField.text.toString()
                    try {
                        val result = answer.toFloat() == activity.viewModel.answer.toFloat()
                        if (result) {
                            activity.binding.statusText.text = activity.getString(R.string.correct)
                            activity.binding.statusText.setTextColor(Color.parseColor("#71B24D"))
                            ViewUtils.show(activity.binding.statusText)
                            // An intent with action "KEY_STOP" is sent to AlarmService through
                            // startForegroundService, which needs API 26 or later. This happens
                            // before finish is requested.
                            val intent = Intent(activity, AlarmService::class.java).apply {
                                action = "KEY_STOP"
                            }
                            activity.startForegroundService(intent)
                            activity.finish()
                        } else {
                            ViewUtils.show(activity.binding.tryAgainLayout)
                            activity.binding.statusText.text = activity.getString(R.string.wrong)
                            activity.binding.statusText.setTextColor(Color.parseColor("#DC435F"))
                            ViewUtils.show(activity.binding.statusText)
                        }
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
            else -> {
                val alarmView = target as MathAlarmView
                if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    val answer = alarmView.binding.answerField.text.toString()
                    try {
                        // Same Float comparison as the activity branch, but against the view's own
                        // answer; for example, input "15.0" matches an answer of 15.
                        val result = answer.toFloat() == alarmView.answer.toFloat()
                        with(alarmView) {
                            if (result) {
                                binding.statusText.text = context.getString(R.string.correct)
                                binding.statusText.setTextColor(Color.parseColor("#71B24D"))
                                ViewUtils.show(binding.statusText)
                                onFinishAlarm()
                            } else {
                                ViewUtils.show(binding.tryAgainLayout)
                                binding.statusText.text = context.getString(R.string.wrong)
                                binding.statusText.setTextColor(Color.parseColor("#DC435F"))
                                ViewUtils.show(binding.statusText)
                            }
                        }
                        alarmView.binding.answerField.text.clear()
                        // Unlike the activity branch, the keyboard helper is not called here. The
                        // field only loses focus after either result.
                        alarmView.binding.answerField.clearFocus()
                    } catch (e: Exception) {
                        val errorMessage: String = alarmView.context.getString(R.string.the_format_is_not_correct_please_enter_the_correct_numerical_result)
                        with(alarmView) {
                            // Cancelling the previous toast before making a new one stops repeated
                            // bad entries from queueing several messages. toast is stored on the
                            // view so the next failure can cancel it.
                            toast?.cancel()
                            toast = Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT)
                            toast?.show()
                            // After 1500 ms the field is emptied and refocusAnswerField
                            // runs; the posted lambda keeps alarmView reachable until then.
                            mainHandler.postDelayed({
                                binding.answerField.setText("")
                                refocusAnswerField()
                            }, 1500L)
                        }
                    }
                    // true is returned for every submission, whether the answer was right, wrong
                    // or unparseable.
                    true
                } else {
                    false
                }
            }
        }
    }
}
