/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: progressive media extractor); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.h;

public interface s_2 {
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
