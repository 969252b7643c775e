/* Stand-in for an SDK internal that the app's merged callback classes name (Vungle presenter); only the members those lines use, doing nothing. */
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class g_2 {
    public static void a(g_2 presenter, DialogInterface dialog) {
    }
}
