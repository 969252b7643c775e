/*
 * Stand-in for the ad library's Application base (obfuscated com.nlbn.ads.util.a_2), which would run the
 * app-open ads. Here it only offers the hooks the app overrides; no open-app ad is ever shown.
 */
package com.nlbn.ads.util

import android.app.Application

open class a_2 : Application() {
    open val isOpenAdEnabled: Boolean
        get() = false

    open fun onAppForeground() {
    }

    open fun onAppBackground() {
    }

    open fun getOpenAppResumeText(): String = ""
}
