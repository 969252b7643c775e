/* Stand-in for an SDK internal that the app's merged callback classes name (Vungle ad); only the members those lines use, doing nothing. */
package com.vungle.ads;

public class l_2 {
    public static void a(l_2 ad) {
    }
}
