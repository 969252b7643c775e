package app.listeners

import com.norsadex.simplealarm.alarm.reminder.ui.setting.DismissDialogVoidAction
import com.norsadex.simplealarm.alarm.reminder.ui.setting.SettingActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * The settings screen's review request: owner must be the SettingActivity.
 */
class MultiCallback(val owner: Any) : OnCompleteListener<ReviewInfo> {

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
