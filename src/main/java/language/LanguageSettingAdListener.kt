package language

import ads.AdManager
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.multi_lang.MultiLangAct

/**
 * Native ad of the language screen (settings mode): with no ad, the ad area is emptied and hidden.
 */
class LanguageSettingAdListener(private val activity: MultiLangAct) : AdManager() {
    override fun onAdFailedToLoad() {
        activity.binding.frAds.removeAllViews()
        activity.binding.nativeAdLayout.visibility = View.GONE
    }
}
