/*
 * Function object that, whatever argument it receives, records the rating via AdTimer.setRated,
 * dismisses the dialog and finishes the activity's affinity when finishAfter is true.
 */
package app.listeners

import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import app.dialog.RatingDialog

class ReviewDoneLambda(
    val activity: MainActivity,
    val dialog: RatingDialog,
    val finishAfter: Boolean
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        helpers.AdTimer.setRated(activity)
        dialog.dismiss()
        if (finishAfter) activity.finishAffinity()
    }
}
