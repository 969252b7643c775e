package language

import ads.AdManager
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfig

/**
 * Preloads the shared native ad into AdConfig.nativeAllAd; none on failure.
 */
class AllNativeAdListener : AdManager() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AdConfig.nativeAllAd = nativeAd
    }

    override fun onAdFailedToLoad() {
        AdConfig.nativeAllAd = null
    }
}
