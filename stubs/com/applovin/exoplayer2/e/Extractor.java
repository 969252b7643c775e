// stand-in for part of the ad SDK's bundled media player copy that an unused app class names
package com.applovin.exoplayer2.e;

public interface Extractor {
}
