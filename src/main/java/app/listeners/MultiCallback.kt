package app.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.binding.SettingsBaseBinding
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.setting.DismissDialogVoidAction
import com.norsadex.simplealarm.alarm.reminder.ui.setting.SettingActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * Each override casts owner to the type that callback needs. An instance only works for callbacks
 * whose type matches its owner.
 */
class MultiCallback(val owner: Any) : OnCompleteListener<ReviewInfo>,
    ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
        owner as AddAlarmAct
        // A non-OK result or missing data leaves the ringtone and label unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                // A missing extra makes getStringExtra return null, and toString() then gives the
                // text "null" instead of throwing.
                owner.ringtoneUri = data.getStringExtra("KEY_GET_URI_RINGTONE").toString()
                owner.reminderName = data.getStringExtra("KEY_GET_NAME_RINGTONE").toString()
                (owner.binding as SettingsBaseBinding).label5.text = owner.reminderName
            }
        }
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        owner as SettingActivity
        // If the review info request fails, the dialog is dismissed here. On success, closing is
        // left to DismissDialogVoidAction.
        if (task.isSuccessful) {
            val flow = owner.reviewManager.value.launchReviewFlow(owner, task.result)
            val onReviewed = DismissDialogVoidAction(owner)
            // Only success of the review flow is handled here.
            flow.addOnSuccessListener {
                onReviewed.invoke(it)
            }
        } else {
            owner.dialog.dismiss()
        }
    }
}
