/*
 * Ad listener subclassing AdManager that keeps the last loaded native ad in AdConfig.nativeAd,
 * resets it to null when loading fails, and ignores clicks.
 */
package app.listeners

import ads.AdManager
import com.google.android.gms.ads.nativead.NativeAd
import config.AdConfig

open class NativeAdListener : AdManager() {
    companion object {
        /** The ad library's shared loader. */
        @JvmStatic
        fun adLoader(): AdManager = AdManager.getInstance()
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
        AdConfig.nativeAd = nativeAd
    }

    override fun onAdFailed() {
        AdConfig.nativeAd = null
    }

    override fun onAdClicked() {
    }
}
