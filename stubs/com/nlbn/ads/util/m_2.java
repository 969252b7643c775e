/*
 * Stand-in for the ad library's splash-ad runnable (obfuscated com.nlbn.ads.util.m_2): it would show the
 * splash ad, then leave the splash; with no ad it leaves at once.
 */
package com.nlbn.ads.util;

import android.app.Activity;

import ads.AdManager;
import navigation.NavigationCallback;

public final class m_2 implements Runnable {
    private final NavigationCallback callback;

    public m_2(AdManager adManager, Activity activity, NavigationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onNavigate();
        }
    }
}
