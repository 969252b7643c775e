/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin black-view detector); only the members those lines use, doing nothing. */
package com.applovin.impl.sdk;

import android.view.View;

public class j_2 {
    public interface a_2 {
        void onBlackViewDetected(View view);
    }
}
