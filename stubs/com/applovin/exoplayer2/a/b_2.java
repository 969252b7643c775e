/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: analytics listener); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {
    }
}
