// Stand-in for a shrunk Facebook SDK internal (obfuscated com.facebook.appevents.n_2, an event logger) that
// an unused library copy in the app (DeferredTaskRunner) names; nothing is logged.
package com.facebook.appevents;

import android.os.Bundle;

public class n_2 {
    public void c(String eventName, Bundle parameters) {
    }
}
