/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: subtitle output buffer); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
