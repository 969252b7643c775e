// Stand-in for a shrunk Vungle SDK internal (obfuscated com.vungle.ads.g_2) that an unused library copy in
// the app (DeferredTaskRunner) names; with no ads, d does nothing.
package com.vungle.ads;

public class g_2 {
    public static void d(g_2 ad, x0 listener) {
    }
}
