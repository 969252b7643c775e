/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: extractor); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.e;

public class p_2 {
    public long an(long timeUs) {
        return timeUs;
    }
}
