/*
 * Save click handler: when allowed, it shows the edit interstitial first and its callback saves
 * afterwards; otherwise it saves at once.
 */
package app.alarm.editalarm

import android.view.View
import ads.AdManager
import config.AdConfig
import helpers.AdTimer
import helpers.NetworkUtils
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct

class SaveAlarmClick(val activity: EditAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        // Seconds since the last interstitial was shown
        val elapsedTime = System.currentTimeMillis() / 1000 - AdTimer.lastAdTime
        activity.adCallback = EditAlarmAdCallback(activity)
        // All three conditions must hold. For example, a last ad at second 100 and now second 125
        // gives 25, which is not above 30, so the alarm is saved directly.
        if (AdConfig.showInterEdit && NetworkUtils.isNetworkAvailable(activity) && elapsedTime > 30) {
            AdManager.getInstance().showingInterstitial = true
            AdManager.getInstance().showInterstitial(activity, AdConfig.interstitialEdit, activity.adCallback)
        } else {
            activity.saveAlarm()
        }
    }
}
