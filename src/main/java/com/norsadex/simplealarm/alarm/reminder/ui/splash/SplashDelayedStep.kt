package com.norsadex.simplealarm.alarm.reminder.ui.splash

/**
 * The splash screen's delayed step; kind 1 leaves for the next screen when there is no network for
 * the consent step.
 */
class SplashDelayedStep(private val activity: SplashActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> activity.navigationCallback?.onNavigate()
        }
    }
}
