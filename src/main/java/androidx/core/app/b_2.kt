package androidx.core.app

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashActivity

/**
 * Told when the splash screen's remote config fetch completes (the app's own lambda under a shrunk
 * name). The activated values are read where they are used, through SplashActivity.getRemoteBoolean.
 */
class b_2(private val activity: SplashActivity) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
    }
}
