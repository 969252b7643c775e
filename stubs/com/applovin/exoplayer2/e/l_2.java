/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: extractors factory); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.e;

public class l_2 {
}
