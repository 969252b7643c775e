/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: analytics collector); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void m(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void J(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void r(b_2.a_2 eventTime, b_2 listener) {
    }
}
