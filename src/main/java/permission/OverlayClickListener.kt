package permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct

/**
 * Opens the system page where this app may be allowed to draw over other apps; the row's state is
 * read again in onResume.
 */
class OverlayClickListener(private val activity: PermissionAct) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
        )
    }
}
