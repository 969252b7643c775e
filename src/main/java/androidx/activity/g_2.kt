package androidx.activity

import com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashActivity

/**
 * The splash screen's delayed step (the app's own lambda under a shrunk name); kind 1 leaves for the
 * next screen when there is no network for the consent step.
 */
class g_2(private val activity: SplashActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> activity.navigationCallback?.onNavigate()
        }
    }
}
