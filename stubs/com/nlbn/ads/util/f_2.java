/*
 * Stand-in for the ad library's consent helper (obfuscated com.nlbn.ads.util.f_2). There is no consent service:
 * g() goes straight on to the next step, and c() (may ads be requested) is false.
 */
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

public final class f_2 {
    private static f_2 instance;

    /** Stored consent information; none here. */
    public ConsentInformation b;

    private f_2() {
    }

    public static synchronized f_2 f(Context context) {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** Whether ads may be requested. */
    public boolean c() {
        return false;
    }

    /** Whether consent has been given. */
    public boolean d() {
        return false;
    }

    /** Whether consent is not required. */
    public boolean e() {
        return false;
    }

    /** Gathers consent, then runs next; with no consent form to show, next runs at once. */
    public void g(Activity activity, Runnable next) {
        if (next != null) {
            next.run();
        }
    }

    /** Stored consent information that can be cleared. */
    public static final class ConsentInformation {
        public void reset() {
        }
    }
}
