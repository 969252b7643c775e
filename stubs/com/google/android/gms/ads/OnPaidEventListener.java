/* Stand-in for Google Mobile Ads' paid-event callback; never called, as no ad is shown. */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
