/*
 * One class fills three unrelated callback roles, and each role casts the same untyped target to
 * the type it needs. As a Boolean activity-result callback, it loads ringtones on the IO
 * dispatcher when access is granted, or shows the activity's permission dialog when it is not. As
 * a one-argument function, it passes the target and the given listener to a static helper. As a
 * Task continuation, it logs whether a Crashlytics report was enqueued, deletes the report file on
 * success and returns that outcome.
 */
package app.ringtone

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import x9.b0_2

class ForwardingCallback(val target: Any) :
        ActivityResultCallback<Boolean>,
        com.applovin.exoplayer2.l.p_2.a_2<Any?>,
        n0.d_2,
        Continuation<Any?, Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        // This cast throws ClassCastException unless the instance was built with a
        // RingtoneActivity target, so each role needs a matching target.
        val activity = this.target as RingtoneActivity
        if (isGranted) {
            val viewModel = activity.viewModel
            // Loading runs off the main thread, which works because loadRingtones publishes its
            // list with postValue.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadRingtones(activity)
            }
        } else {
            activity.permissionDialog.show(
                activity.supportFragmentManager,
                null
            )
        }
    }

    override fun invoke(listener: Any?) {
        com.applovin.exoplayer2.a.a_2.r(
                this.target as com.applovin.exoplayer2.a.b_2.a_2,
                listener as com.applovin.exoplayer2.a.b_2
        )
    }

    override fun then(task: Task<Any?>): Boolean {
        var enqueued: Boolean
        if (task.isSuccessful) {
            val result = task.result as b0_2
            a0.a_2.f.e("Crashlytics report successfully enqueued to DataTransport: " + result.c())
            val file = result.b()
            // A failed delete only logs a warning, and the method still returns true.
            if (file.delete()) {
                a0.a_2.f.e("Deleted report file: " + file.path)
            } else {
                a0.a_2.f.h("Crashlytics could not delete report file: " + file.path, null)
            }
            enqueued = true
        } else {
            Log.w(
                    "FirebaseCrashlytics",
                    "Crashlytics report could not be enqueued to DataTransport",
                    task.exception
            )
            enqueued = false
        }
        return enqueued
    }
}
