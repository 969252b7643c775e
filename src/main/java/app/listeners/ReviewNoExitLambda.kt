/*
 * Function object that ignores its argument, records the rating via AdTimer.setRated and dismisses
 * the dialog. Only if finishAfter is true does it also finish the activity's affinity, through
 * ActivityCompat.
 */
package app.listeners

import androidx.core.app.ActivityCompat
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import app.dialog.RatingDialog

class ReviewNoExitLambda(
    val activity: MainActivity,
    val dialog: RatingDialog,
    val finishAfter: Boolean
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        helpers.AdTimer.setRated(activity)
        dialog.dismiss()
        if (finishAfter) ActivityCompat.finishAffinity(activity)
    }
}
