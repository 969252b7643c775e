package app.reminder.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

/**
 * The ringtone picker's result for CreateReminderActivity.
 */
class ReminderCallbackHandler(private val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as CreateReminderActivity
        // -1 is RESULT_OK. Other results leave the ringtone unchanged.
        if (result.resultCode == -1) {
            val data = result.data
            if (data != null) {
                // A missing extra becomes the string "null" here, not a Kotlin null.
                activity.viewModel.label = data.getStringExtra("KEY_GET_URI_RINGTONE").toString()
                activity.defaultLabel = data.getStringExtra("KEY_GET_NAME_RINGTONE").toString()
                activity.binding.txtRingTone.text = activity.defaultLabel
            }
        }
    }
}
