package permission

import ads.AdManager
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct

/**
 * Native ad of the permission screen: with no ad, the ad area is emptied and collapsed.
 */
class AdLoadCallback(private val activity: PermissionAct) : AdManager() {
    override fun onAdFailedToLoad() {
        activity.binding.containerLayout.removeAllViews()
        activity.binding.layoutAds.visibility = View.GONE
    }
}
