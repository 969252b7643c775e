package permission

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct
import helpers.AdTimer

/**
 * Ends the first-run flow: launches are counted from now on (for the rating prompt) and the main
 * screen opens.
 */
class NextScreenClickListener(private val activity: PermissionAct) : (View) -> Unit {
    override fun invoke(view: View) {
        AdTimer.setEnabled(activity, true)
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
