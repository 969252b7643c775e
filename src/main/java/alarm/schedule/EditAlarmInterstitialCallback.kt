/*
 * Keeps the interstitial ad passed to b in AdConfig.interstitialTwo, overwriting whatever that
 * field held before.
 */
package alarm.schedule

import com.google.android.gms.ads.interstitial.InterstitialAd
import config.AdConfig
import kc.a_2

class EditAlarmInterstitialCallback : a_2() {
    override fun b(interstitialAd: InterstitialAd) {
        AdConfig.interstitialTwo = interstitialAd
    }
}
