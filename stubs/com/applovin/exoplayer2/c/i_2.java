/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: decoder output buffer); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
