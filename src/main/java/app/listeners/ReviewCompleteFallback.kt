/*
 * Receives the result of requesting review info. On success it launches the review flow, and once
 * that succeeds it records the rating, dismisses the dialog and, if finishAfter is set, finishes
 * the affinity through ActivityCompat. On failure it only dismisses and optionally finishes.
 */
package app.listeners

import androidx.core.app.ActivityCompat
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import app.dialog.RatingDialog

class ReviewCompleteFallback(
    val manager: ReviewManager,
    val activity: MainActivity,
    val dialog: RatingDialog,
    val finishAfter: Boolean
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val flow = manager.launchReviewFlow(activity, task.result)
            // If the launched flow fails, none of these steps run and the dialog stays shown.
            flow.addOnSuccessListener {
                helpers.AdTimer.setRated(activity)
                dialog.dismiss()
                if (finishAfter) ActivityCompat.finishAffinity(activity)
            }
        } else {
            dialog.dismiss()
            if (finishAfter) ActivityCompat.finishAffinity(activity)
        }
    }
}
