/*
 * Handles RatingDialog outcomes for MainActivity. A high rating requests review info and passes
 * it, with finishAfter, to ReviewCompleteFallback. Later just dismisses the dialog. A low rating
 * records the rating via AdTimer.setRated, dismisses the dialog and shows a thank-you toast.
 */
package app.listeners

import androidx.core.app.ActivityCompat
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory
import android.widget.Toast
import app.dialog.RatingDialog

class ReviewNoExitListener(
    val activity: MainActivity,
    val dialog: RatingDialog
) : RatingDialog.RatingDialogListener {
    /**
     * finishAfter is always false, so no path here finishes the activity.
     */
    val finishAfter = false

    override fun onRatingHigh() {
        val manager = ReviewManagerFactory.create(activity)
        val task = manager.requestReviewFlow()
        // With finishAfter false, ReviewCompleteFallback only records the rating and dismisses on
        // a successful flow, or just dismisses on failure.
        task.addOnCompleteListener(ReviewCompleteFallback(manager, activity, dialog, finishAfter))
    }

    override fun onLater() {
        dialog.dismiss()
        if (finishAfter) ActivityCompat.finishAffinity(activity)
    }

    override fun onRatingLow() {
        helpers.AdTimer.setRated(activity)
        dialog.dismiss()
        if (finishAfter) ActivityCompat.finishAffinity(activity)
        Toast.makeText(activity, activity.getString(R.string.thank_you), Toast.LENGTH_SHORT).show()
    }
}
