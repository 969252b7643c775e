package app.listeners

import ads.AdManager
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfig

/**
 * Keeps the last loaded native ad in AdConfig. A failed load sets it back to null.
 */
class NativeAdListener : AdManager() {
    override fun onAdLoaded(nativeAd: NativeAd) {
        AdConfig.nativeAd = nativeAd
    }

    override fun onAdFailed() {
        AdConfig.nativeAd = null
    }

    override fun onAdClicked() {
    }
}
