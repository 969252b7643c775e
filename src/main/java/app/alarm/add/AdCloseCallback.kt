/*
 * Handles the end of the ad shown from the save button: on dismissal it may request a second
 * interstitial and then saves the alarm, and it stamps each ad show in seconds for
 * SaveAlarmClick's 30-second gap.
 */
package app.alarm.add

import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import alarm.schedule.AddAlarmInterstitialCallback
import adevents.AdCloseListener
import ads.AdManager
import helpers.AdTimer

class AdCloseCallback(val activity: AddAlarmAct) : AdCloseListener() {
    override fun onAdDismissed() {
        if (com.nlbn.ads.util.f_2.f(activity).c()) {
            AdManager.getInstance().showInterstitial(
                activity,
                activity.getString(R.string.inter_alarm),
                AddAlarmInterstitialCallback()
            )
        }
        // Runs in both cases of the check above, so the alarm is saved whether or not a second
        // interstitial is requested.
        activity.saveAlarm()
    }

    override fun recordShowTime() {
        // Stored in seconds. SaveAlarmClick compares it with the current time in seconds.
        AdTimer.lastShowTime = System.currentTimeMillis() / 1000
    }
}
