/*
 * Callback for the interstitial shown on save: it records when the ad was shown and, when the ad
 * flow moves on, may preload the next edit interstitial before saving.
 */
package app.alarm.editalarm

import alarm.schedule.EditAlarmInterstitialCallback
import app.adcallback.AdActionCallback
import ads.AdManager
import helpers.AdTimer
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct

class EditAlarmAdCallback(val activity: EditAlarmAct) : AdActionCallback() {

    override fun onAdShown() {
        // Stored in seconds, the same unit SaveAlarmClick uses for its elapsed-time check.
        AdTimer.lastAdTime = System.currentTimeMillis() / 1000
    }

    override fun onNextAction() {
        if (com.nlbn.ads.util.f_2.f(activity).c()) {
            AdManager.getInstance().loadInterstitial(activity,
                activity.getString(R.string.inter_edit), EditAlarmInterstitialCallback())
        }
        // Runs whether or not the preload check passed, so the save always happens.
        activity.saveAlarm()
    }
}
