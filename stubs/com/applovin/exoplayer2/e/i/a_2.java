// stand-in for part of the ad SDK's bundled media player copy that an unused app class names; gives no extractors
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.Extractor;

public final class a_2 {
    public static Extractor[] a() {
        return new Extractor[0];
    }
}
