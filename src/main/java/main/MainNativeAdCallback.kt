package main

import ads.AdManager
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfig

/**
 * Keeps the native ad loaded on the main screen for the screens that show it; none on failure.
 */
class MainNativeAdCallback : AdManager() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AdConfig.cachedNativeAd = nativeAd
    }

    override fun onAdFailedToLoad() {
        AdConfig.cachedNativeAd = null
    }
}
