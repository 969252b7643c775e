package language

import ads.AdManager
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfig

/**
 * Preloads the home screen's native ad into AdConfig.nativeHomeAd; none on failure.
 */
class HomeNativeAdListener : AdManager() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AdConfig.nativeHomeAd = nativeAd
    }

    override fun onAdFailedToLoad() {
        AdConfig.nativeHomeAd = null
    }
}
