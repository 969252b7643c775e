/*
 * Handles a tap on the bedtime overlay control. When notifications are enabled and the app may
 * draw overlays, it opens BedtimeSettingsActivity. Otherwise it shows PermissionBottomSheet with
 * callbacks that do nothing, so the user must tap again after granting.
 */
package app.bedtime

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeActivity
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsActivity
import helpers.ViewUtils
import permission.PermissionBottomSheet

class BedtimeOverlayClickAction(val activity: BedtimeActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (ViewUtils.isNotificationEnabled(activity) &&
            Settings.canDrawOverlays(activity)
        ) {
            activity.startActivity(Intent(activity, BedtimeSettingsActivity::class.java))
        } else {
            PermissionBottomSheet.Launcher.show(
                activity.supportFragmentManager,
                activity,
                {},
                {},
                NoOpOverlayAction
            )
        }
    }

}
