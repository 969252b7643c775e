/*
 * Stand-in for the ad switches the remote config fills in, and the shared cache of loaded ads. Nothing fills
 * them here: every ad switch is off (so each screen hides its ad area) and no ad is ever cached.
 */
package config;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdConfig {
    private AdConfig() {
    }

    public static boolean isEnabled;
    public static boolean adsEnabled;
    public static boolean bannerEnabled;
    public static boolean showBannerAd;
    public static boolean showBannerAll;
    public static boolean showBannerCollapse;
    public static boolean isShowBannerAll;
    public static boolean isShowBannerCollapse;
    public static boolean allBanner;
    public static boolean collapsibleBanner;
    public static boolean nativeEnabled;
    public static boolean nativeCountdownEnabled;
    public static boolean nativeLanguageEnabled;
    public static boolean nativeLanguageSettingEnabled;
    public static boolean showNativeAd;
    public static boolean showNativeAll;
    public static boolean showInterAlarm;
    public static boolean showInterEdit;

    public static String adUnitId = "";

    public static NativeAd nativeAd;
    public static NativeAd cachedNativeAd;
    public static NativeAd nativeAllAd;
    public static NativeAd nativeHomeAd;

    public static InterstitialAd interstitialOne;
    public static InterstitialAd interstitialTwo;
    public static InterstitialAd interstitialAd;
    public static InterstitialAd interAlarmAd;
    public static InterstitialAd interstitialEdit;
}
