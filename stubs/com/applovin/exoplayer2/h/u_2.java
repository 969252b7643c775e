/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: progressive media source); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.h;

public class u_2 {
    public static class a_2 {
        public static s_2 b(com.applovin.exoplayer2.e.l_2 factory) {
            return null;
        }
    }
}
