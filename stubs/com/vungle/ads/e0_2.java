/* Stand-in for an SDK internal that the app's merged callback classes name (Vungle ad); only the members those lines use, doing nothing. */
package com.vungle.ads;

import android.view.View;

public class e0_2 {
    public static class b {
        public static void e(e0_2 ad) {
        }
    }

    public static void e(e0_2 ad, View view) {
    }
}
