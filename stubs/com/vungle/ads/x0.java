// Stand-in for a shrunk Vungle SDK internal (obfuscated com.vungle.ads.x0) that an unused library copy in
// the app (DeferredTaskRunner) names; it carries nothing.
package com.vungle.ads;

public class x0 {
}
