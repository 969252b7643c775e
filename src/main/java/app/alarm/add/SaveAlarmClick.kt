/*
 * Click handler for saving an alarm. It needs both overlay and notification permission, then
 * either shows an ad whose close callback saves the alarm or saves at once.
 */
package app.alarm.add

import android.provider.Settings
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import helpers.AdTimer
import helpers.NetworkUtils
import helpers.ViewUtils
import ads.AdManager
import config.AdConfig
import app.alarm.editalarm.NoOpAllow
import app.alarm.editalarm.NoOpCancel
import app.alarm.editalarm.NoOpDismissed
import permission.PermissionBottomSheet

class SaveAlarmClick(val activity: AddAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        if (Settings.canDrawOverlays(activity) && ViewUtils.isNotificationEnabled(activity)) {
            val now = System.currentTimeMillis() / 1000
            val diff = now - AdTimer.lastShowTime
            activity.closeCallback = AdCloseCallback(activity)
            // The ad is shown only when ads are enabled, the network is up and more than 30
            // seconds have passed since the last show. For example, a last show at 1000 s and a
            // click at 1030 s gives diff 30 and saves directly, while a click at 1031 s shows the
            // ad.
            if (AdConfig.isEnabled && NetworkUtils.isNetworkAvailable(activity) && diff > 30) {
                AdManager.getInstance().pending = true
                AdManager.getInstance()
                    .showAd(activity, AdConfig.adUnitId, activity.closeCallback)
            } else {
                activity.saveAlarm()
            }
        } else {
            PermissionBottomSheet.launch(
                activity.supportFragmentManager,
                activity,
                NoOpAllow,
                NoOpCancel,
                NoOpDismissed
            )
        }
    }

}
