/*
 * Gathers several unrelated callback interfaces into one class, and each method casts the stored
 * target to the type it needs, so a target that does not match the called method fails with a
 * ClassCastException. The type field matters only in then(Task), where 3 copies a task's outcome
 * into a TaskCompletionSource and any other value reads a registration answer from a Bundle.
 * onActivityResult copies the snooze choices returned to AddAlarmAct whatever the type.
 */
package app.alarm.add

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.g0_2
import java.io.IOException
import settings.RemoteSettings
import storage.ActivateContinuation
import storage.MediaCache

class TaskCallback(
    val target: Any,
    val type: Int
) : ActivityResultCallback<ActivityResult>, OnSuccessListener<Any?>, MediaCache.DatabaseFunction<Any?, Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?>, SuccessContinuation<Any?, Any?> {

    override fun onComplete(task: Task<Any?>) {
        g0_2.a(target as Intent)
    }

    override fun then(task: Task<Any?>): Any? =
        when (type) {
            3 -> (target as TaskCompletionSource<Any?>).run {
                if (task.isSuccessful) {
                    trySetResult(task.result)
                } else task.exception?.run(this::trySetException)
                null
            }

            else -> {
                // getResult rethrows an IOException that the task failed with, and a null Bundle
                // is treated as the service being unavailable.
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Returns registration_id when present, otherwise unregistered. For example,
                // {error="RST"} throws INSTANCE_ID_RESET and {error="X"} throws X, while a Bundle
                // with none of these keys logs a warning with a stack trace and throws
                // SERVICE_NOT_AVAILABLE.
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }
        }

    override fun then(result: Any?): Task<Any?> =
        (target as RemoteSettings).run {
            val localFileTask = localFileDataSource.load()
            val last2BatchesTask = last2BatchesDataSource.load()
            // whenAllComplete waits for both loads whether they succeed or fail, and then
            // ActivateContinuation runs on the settings' executor with both tasks.
            val onPrefsLoadedTask = Tasks.whenAllComplete(localFileTask, last2BatchesTask)
            onPrefsLoadedTask.continueWithTask(
                executor,
                ActivateContinuation(this, localFileTask, last2BatchesTask)
            ) as Task<Any?>
        }


    override fun apply(database: Any?): Any? =
        (target as MediaCache).run {
            database as SQLiteDatabase
            // Deletes every dropped-event row, then stamps the upload time with clock.now(), which
            // is written into the SQL text rather than bound as a parameter.
            database.compileStatement("DELETE FROM log_event_dropped").execute()
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=${clock.now()}").execute()
            null
        }

    override fun onSuccess(result: Any?) {
        // invoke
        (target as ((Any?) -> Unit)).invoke(result)
    }


    override fun onActivityResult(result: ActivityResult) {
        // The type field is not read here, so any TaskCallback used as an activity result callback
        // assumes its target is AddAlarmAct.
        target as AddAlarmAct

        // If the interval or count is missing, the current value is kept. A missing on-flag
        // becomes true rather than the current isOnSnooze value.
        if (Activity.RESULT_OK == result.resultCode) {
            result.data?.let {
                target.snoozeMillis =
                    it.getLongExtra(
                        "KEY_SNOOZE_INTERVAL",
                        target.snoozeMillis
                    )
                target.snoozeCount =
                    it.getIntExtra(
                        "KEY_SNOOZE_TIME",
                        target.snoozeCount
                    )
                target.isOnSnooze = it
                    .getBooleanExtra(
                        "KEY_ON_SNOOZE",
                        true
                    )

            }
        }

    }

}
