package app.alarm.add

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct

/**
 * The snooze screen's result for AddAlarmAct (target); type is not read.
 */
class TaskCallback(
    val target: Any,
    val type: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        target as AddAlarmAct

        // If the interval or count is missing, the current value is kept. A missing on-flag
        // becomes true rather than the current enabled value.
        if (Activity.RESULT_OK == result.resultCode) {
            result.data?.let {
                target.snoozeMillis =
                    it.getLongExtra(
                        "KEY_SNOOZE_INTERVAL",
                        target.snoozeMillis
                    )
                target.snoozeCount =
                    it.getIntExtra(
                        "KEY_SNOOZE_TIME",
                        target.snoozeCount
                    )
                target.enabled = it
                    .getBooleanExtra(
                        "KEY_ON_SNOOZE",
                        true
                    )

            }
        }

    }

}
