/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin SDK timer); only the members those lines use, doing nothing. */
package com.applovin.impl.sdk.utils;

public class u_2 {
    public static class a_2 {
    }

    public static void f(a_2 timer) {
    }
}
