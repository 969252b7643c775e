/* Stand-in for Google Mobile Ads' InterstitialAd; no instance is ever made, as no ad is filled. */
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
