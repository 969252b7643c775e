/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: binary search seeker); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
