/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: subtitle decoder); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.i;

public class d_2 {
    public void releaseOutputBuffer(k_2 buffer) {
    }
}
