/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin MAX full-screen ad); only the members those lines use, doing nothing. */
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void k(MaxFullscreenAdImpl ad) {
    }
}
