/*
 * Stand-in for the ad library's app-open (resume) ad manager (obfuscated com.nlbn.ads.util.b_2). No resume ad
 * is ever shown, so switching it on or off for an activity changes nothing.
 */
package com.nlbn.ads.util;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 f() {
        return INSTANCE;
    }

    /** Drops a pending resume ad. */
    public void b() {
    }

    /** Turns the resume ad off for the given activity. */
    public void c(Class<?> activityClass) {
    }

    /** Turns the resume ad back on. */
    public void d() {
    }

    /** Turns the resume ad on for the given activity. */
    public void e(Class<?> activityClass) {
    }
}
