/*
 * Serves several unrelated callbacks with one class. Each method casts target to the type it
 * needs, so any call that does not match the target's actual type throws ClassCastException.
 * onActivityResult copies a picked ringtone's URI and name into the create-reminder screen. The
 * other methods complete a task source or pass an AppSetIdInfo along.
 */
package app.reminder.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

// The type of the target depends on which of the callbacks this instance serves.
class ReminderCallbackHandler(private val target: Any) : ActivityResultCallback<ActivityResult>,
    com.facebook.login.q_2.c_2, n7.b_2.a_2<Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?>,
    OnSuccessListener<AppSetIdInfo> {

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as CreateReminderActivity
        // Results other than RESULT_OK leave the ringtone unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // If an extra is missing, getStringExtra returns null, and toString then stores
                // the text "null".
                activity.viewModel.ringtoneUri = data.getStringExtra("KEY_GET_URI_RINGTONE").toString()
                activity.ringtoneName = data.getStringExtra("KEY_GET_NAME_RINGTONE").toString()
                activity.binding.txtRingTone.text = activity.ringtoneName
            }
        }
    }

    override fun execute(): Any? {
        (target as l7.i_2).i.a()
        return null
    }

    /**
     * trySetResult does nothing if the source is already complete, so a repeated call does not
     * throw.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as com.google.firebase.messaging.i0_2.a_2).b.trySetResult(null)
    }

    override fun onSuccess(appSetId: AppSetIdInfo) {
        com.vungle.ads.internal.platform.a_2.b(target as com.vungle.ads.internal.platform.a_2, appSetId)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val targetTaskSource = target as TaskCompletionSource<Any?>

        // Copies the task's outcome into targetTaskSource. A task that is not successful and has
        // no exception leaves the source incomplete. The method always returns null.
        if (task.isSuccessful) {
            targetTaskSource.setResult(task.result)
        } else if (task.exception != null) {
            targetTaskSource.setException(task.exception!!)
        }

        return null

    }
}
