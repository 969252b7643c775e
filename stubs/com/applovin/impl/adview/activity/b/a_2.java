/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin full-screen ad presenter); only the members those lines use, doing nothing. */
package com.applovin.impl.adview.activity.b;

import android.view.View;

public class a_2 {
    public static void h(a_2 presenter, View view) {
    }
}
