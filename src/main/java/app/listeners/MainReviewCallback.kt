/*
 * Handles the three outcomes of a RatingDialog shown from MainActivity. A high rating requests
 * in-app review info and hands the result to ReviewCompleteListener with the same activity, dialog
 * and finishAfter. Later and low both dismiss the dialog and finish the activity's affinity. Low
 * also records the rating through AdTimer.setRated and shows a thank-you toast.
 */
package app.listeners

import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory
import android.widget.Toast
import app.dialog.RatingDialog

class MainReviewCallback(
    val activity: MainActivity,
    val dialog: RatingDialog
) : RatingDialog.RatingDialogListener {
    /**
     * finishAfter is always true, so every path here ends by finishing the activity's affinity.
     */
    val finishAfter = true

    override fun onRatingHigh() {
        val manager = ReviewManagerFactory.create(activity)
        val task = manager.requestReviewFlow()
        task.addOnCompleteListener(ReviewCompleteListener(manager, activity, dialog, finishAfter))
    }

    override fun onLater() {
        dialog.dismiss()
        if (finishAfter) activity.finishAffinity()
    }

    override fun onRatingLow() {
        helpers.AdTimer.setRated(activity)
        dialog.dismiss()
        if (finishAfter) activity.finishAffinity()
        Toast.makeText(activity, activity.getString(R.string.thank_you), Toast.LENGTH_SHORT).show()
    }
}
