package permission

import android.Manifest
import android.os.Build
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct

/**
 * Asks for the notification permission (a runtime permission from Android 13 on).
 */
class NotificationClickListener(private val activity: PermissionAct) : (View) -> Unit {
    override fun invoke(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
