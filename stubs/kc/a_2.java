/* Stand-in for the ad library's interstitial load callback (obfuscated kc.a_2) that AddAlarmInterstitialCallback and EditAlarmInterstitialCallback extend. */
package kc;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class a_2 {
    /** An interstitial was loaded; never called, as no ad is filled. */
    public void b(InterstitialAd interstitialAd) {
    }
}
