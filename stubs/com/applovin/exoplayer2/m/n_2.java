// Stand-in for a shrunk AppLovin player internal (obfuscated com.applovin.exoplayer2.m.n_2 and its a_2) that
// an unused library copy in the app (DeferredTaskRunner) names; with no player, d does nothing.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void d(a_2 listener, Exception error) {
        }
    }
}
