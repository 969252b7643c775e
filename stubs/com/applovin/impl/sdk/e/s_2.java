/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin SDK task); only the members those lines use, doing nothing. */
package com.applovin.impl.sdk.e;

public class s_2 {
    public static void c(s_2 task) {
    }
}
