package app.alarm.add

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct
import helpers.gone
import helpers.visible

/**
 * Activity results for two screens; type selects which, and target must be that screen.
 */
class AlarmCallbacks(
    val target: Any,
    val type: Int
) : ActivityResultCallback<Any?> {

    /**
     * Type 0 handles an ActivityResult for AddAlarmAct. Any other type handles a Boolean
     * permission result for PermissionAct.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> {
                target as AddAlarmAct
                result as ActivityResult
                // A cancelled result, or one with no data, leaves repeatType and the label
                // unchanged.
                if (Activity.RESULT_OK == result.resultCode) {
                    result.data?.let {
                        // If the extra is missing, the current repeatType is kept.
                        target.repeatType =
                            it.getIntExtra(
                                "KEY_ALARM_MISSION_TYPE",
                                target.repeatType
                            )
                        // 2 shows exercise, 3 math, 4 memorize and 5 random. Any other value,
                        // including 1, shows off.
                        target.binding.labelFour.text =
                            when (target.repeatType) {
                                3 -> target.getString(R.string.math)
                                2 -> target.getString(R.string.exercise)
                                4 -> target.getString(R.string.memorize)
                                5 -> target.getString(R.string.random)
                                else -> target.getString(R.string.off)
                            }
                    }
                }
            }

            else -> {
                target as PermissionAct
                // When granted, the audio state is set, the ads layout is shown and the toggle is
                // disabled. When denied, the ads layout is hidden and the audio dialog opens.
                if (result as Boolean) {
                    target.updateAudioState(true)
                    target.binding.layoutAds.visible()
                    target.binding.toggle.isEnabled = false
                } else {
                    target.binding.layoutAds.gone()
                    target.audioDialog.value.show(target.supportFragmentManager, null)
                }
            }

        }

    }
}
