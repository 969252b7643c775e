/*
 * Stand-in for the ad library's AdManager: one shared helper (getInstance()/instance()/helper()/getAdLoader()
 * all return it) and, at the same time, the open callback class that screens subclass for native-ad results.
 * It answers like a device with no ad fill: loads report failure, shows run the close/next callback at once,
 * banners hide their container.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class AdManager {
    private static AdManager shared;

    /** Dialog the library shows while an ad loads; never shown here. */
    public Dialog b;
    public boolean pending;
    public boolean showingInterstitial;

    public static synchronized AdManager getInstance() {
        if (shared == null) {
            shared = new AdManager();
        }
        return shared;
    }

    public static AdManager instance() {
        return getInstance();
    }

    public static AdManager helper() {
        return getInstance();
    }

    public static AdManager getAdLoader() {
        return getInstance();
    }

    // ---- callbacks (overridden by the screens) ----

    public void onAdStarted() {
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdLoaded(NativeAd nativeAd) {
    }

    public void g(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdFailed() {
    }

    public void c() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    // ---- requests ----

    /** Whether the splash ad is ready to show: never. */
    public boolean i() {
        return false;
    }

    /** Native ad request: no fill. */
    public void m(Context context, AdManager callback, String adUnitId) {
        noFill(callback);
    }

    /** Native ad request over a list of ad units: no fill. */
    public void n(Context context, ArrayList<String> adUnitIds, AdManager callback) {
        noFill(callback);
    }

    /** Fills a native ad view; there is never an ad to show. */
    public void o(NativeAd nativeAd, NativeAdView nativeAdView) {
    }

    /** Interstitial request: no fill, so the load callback is never handed an ad. */
    public void l(Context context, String adUnitId, kc.a_2 callback) {
    }

    public void loadInterstitial(Context context, String adUnitId, kc.a_2 callback) {
    }

    public void showInterstitial(Activity activity, String adUnitId, kc.a_2 callback) {
    }

    /** Shows an interstitial: there is none, so the flow goes on at once. */
    public void showInterstitial(Activity activity, InterstitialAd interstitialAd,
                                 app.adcallback.AdActionCallback callback) {
        showingInterstitial = false;
        if (callback != null) {
            callback.onNextAction();
        }
    }

    /** Loads and shows an interstitial: nothing to show, so the close callback runs at once. */
    public void showAd(Activity activity, String adUnitId, adevents.AdCloseListener callback) {
        pending = false;
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    public void k(Activity activity, ViewGroup banner, ViewGroup shimmer, adbanner.BannerConfig config) {
        noBanner(banner, shimmer);
    }

    public void k(Activity activity, ViewGroup banner, ViewGroup shimmer, banner.BannerConfig config) {
        noBanner(banner, shimmer);
    }

    public void loadBanner(Activity activity, ViewGroup banner, ViewGroup shimmer, banner.BannerConfig config) {
        noBanner(banner, shimmer);
    }

    public void showBanner(Activity activity, ViewGroup banner, ViewGroup shimmer, ads.BannerConfig config) {
        noBanner(banner, shimmer);
    }

    public void showBanner(Activity activity, ViewGroup banner, ViewGroup shimmer, adconfig.BannerConfig config) {
        noBanner(banner, shimmer);
    }

    private static void noFill(AdManager callback) {
        if (callback != null) {
            callback.onAdFailedToLoad();
            callback.onAdFailed();
            callback.c();
        }
    }

    private static void noBanner(ViewGroup banner, ViewGroup shimmer) {
        if (banner != null) {
            banner.removeAllViews();
            banner.setVisibility(View.GONE);
        }
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
    }
}
