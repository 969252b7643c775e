/*
 * Handles the result of requesting review info. When it succeeds the review flow is launched, and
 * only after that flow succeeds is the rating recorded, the dialog dismissed and, if finishAfter
 * is set, the affinity finished on the activity. When the request fails, the dialog is dismissed
 * and the affinity optionally finished, without recording a rating.
 */
package app.listeners

import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import app.dialog.RatingDialog

class ReviewCompleteListener(
    val manager: ReviewManager,
    val activity: MainActivity,
    val dialog: RatingDialog,
    val finishAfter: Boolean
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val flow = manager.launchReviewFlow(activity, task.result)
            flow.addOnSuccessListener {
                helpers.AdTimer.setRated(activity)
                dialog.dismiss()
                if (finishAfter) activity.finishAffinity()
            }
        } else {
            dialog.dismiss()
            if (finishAfter) activity.finishAffinity()
        }
    }
}
