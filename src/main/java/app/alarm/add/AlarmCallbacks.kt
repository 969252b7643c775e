package app.alarm.add

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct

/**
 * Activity results; type selects the screen, and target must be that screen.
 */
class AlarmCallbacks(
    val target: Any,
    val type: Int
) : ActivityResultCallback<ActivityResult> {

    /**
     * Type 0 handles the mission picker's result for AddAlarmAct. PermissionAct's audio permission
     * answer is handled by AudioPermissionCallback.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                target as AddAlarmAct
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

            else -> {}
        }

    }
}
