/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: listener set); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }
}
