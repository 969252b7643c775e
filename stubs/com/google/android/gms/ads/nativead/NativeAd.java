/* Stand-in for Google Mobile Ads' NativeAd; no instance is ever made, as no ad is filled. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
