// Stand-in for a shrunk AppLovin player internal (obfuscated com.applovin.exoplayer2.d.g_2 and its a_2) that
// an unused library copy in the app (DeferredTaskRunner) names; with no player, f does nothing.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void f(a_2 listener, g_2 source) {
        }
    }
}
