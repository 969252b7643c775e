package permission

import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct
import helpers.gone

/**
 * Result of the notification permission request: a grant turns the row on, a denial hides the ad
 * area and shows the denied dialog, whose button leads to the app's settings page.
 */
class NotificationPermissionCallback(private val activity: PermissionAct) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        activity.updateNotificationState(granted)
        if (!granted) {
            activity.binding.layoutAds.gone()
            activity.notificationDialog.show(activity.supportFragmentManager, null)
        }
    }
}
