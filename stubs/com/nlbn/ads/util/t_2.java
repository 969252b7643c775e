/* Stand-in for the ad library's ad-revenue tracker (obfuscated com.nlbn.ads.util.t_2); nothing is tracked. */
package com.nlbn.ads.util;

public final class t_2 {
    /** The shared tracker, created by the app. */
    public static t_2 c;

    /** Tracking switch. */
    public boolean b;
}
