/* Stand-in for Google Mobile Ads' AdValue (the paid-event value type); no ad is paid for here. */
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
