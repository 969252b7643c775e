/* Stand-in for an SDK internal that the app's merged callback classes name (Vungle impression tracker); only the members those lines use, doing nothing. */
package com.vungle.ads.internal;

import android.view.View;

public class e_2 {
    public interface b_2 {
        void onImpression(View view);
    }
}
