package com.norsadex.simplealarm.alarm.reminder.ui.splash

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Told when the splash screen's remote config fetch completes. The activated values are read where
 * they are used, through SplashActivity.getRemoteBoolean.
 */
class RemoteConfigCompleteListener(private val activity: SplashActivity) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
    }
}
