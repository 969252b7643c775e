/* Stand-in for an SDK internal that the app's merged callback classes name (Vungle platform); only the members those lines use, doing nothing. */
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class a_2 {
    public static void b(a_2 platform, AppSetIdInfo appSetId) {
    }
}
