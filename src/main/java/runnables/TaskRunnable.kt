package runnables

import com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashActivity

/**
 * Runs one of the splash screen's steps; kind 1 leaves for the next screen once consent is settled.
 */
class TaskRunnable(private val activity: SplashActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> activity.navigationCallback?.onNavigate()
        }
    }
}
