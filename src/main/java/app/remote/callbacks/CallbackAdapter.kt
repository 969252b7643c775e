package app.remote.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.binding.ActivityBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderViewModel

/**
 * IconActivity's result for CreateReminderActivity.
 */
class CallbackAdapter(val target: Any?) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(o: ActivityResult?) {
        val activity = target as CreateReminderActivity
        val result   = o as ActivityResult
        // Only result code 111 is handled; any other code, or missing data, leaves the screen
        // unchanged.
        if(result.resultCode != 111) return

        val data = result.data ?: return

        // Missing extras fall back to ic_reminder for the icon and 0 for the stored id.
        val iconRes = data.getIntExtra("KEY_ICON", R.drawable.ic_reminder)
        (activity.binding as ActivityBinding).imgReminder.setImageResource(iconRes)

        val id = data.getIntExtra("KEY_ID_ICON", 0)
        (activity.viewModel as ReminderViewModel).icon = id
    }
}
