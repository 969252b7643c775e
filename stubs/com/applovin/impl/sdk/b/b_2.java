/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin SDK task); only the members those lines use, doing nothing. */
package com.applovin.impl.sdk.b;

public class b_2 {
    public static void d(b_2 task) {
    }
}
