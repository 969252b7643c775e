/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin SDK task); only the members those lines use, doing nothing. */
package com.applovin.impl.sdk.a;

public class g_2 {
    public static void r(g_2 task) {
    }
}
