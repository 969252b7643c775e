/*
 * One adapter implements several callback interfaces, and each method casts target to the type it
 * needs; then also branches on kind. An activity result sets a CreateReminderActivity's icon.
 * apply feeds each Cursor row to r_2.b, and invoke passes target and its argument to a_2.J. then
 * copies a Task outcome into a TaskCompletionSource for kind 4; for other kinds it finishes a
 * remote-config activation step.
 */
package app.remote.callbacks

import android.database.Cursor
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import com.applovin.exoplayer2.l.p_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import m7.r_2
import org.json.JSONException
import x9.l0_2
import za.f_2

class CallbackAdapter(val target: Any?, val kind: Int) : AdapterCallback, ActivityResultCallback<ActivityResult>, p_2.a_2<Any?>, r_2.a_2, Continuation<Any?, Any?> {

    /** IconActivity's result for CreateReminderActivity; kind is only read by then. */
    constructor(target: Any?) : this(target, 0)

    override fun onActivityResult(o: ActivityResult?) {
        val activity = target as CreateReminderActivity
        val result   = o as ActivityResult
        // Only result code 111 is acted on; any other code, or a missing data Intent, leaves the
        // screen unchanged.
        if(result.resultCode != 111) return

        val data = result.data ?: return

        // Falls back to ic_reminder when KEY_ICON is absent; KEY_ID_ICON defaults to 0 and goes to
        // the view model apart from the drawable.
        val iconRes = data.getIntExtra("KEY_ICON", R.drawable.ic_reminder)
        activity.binding.imgReminder.setImageResource(iconRes)

        val id = data.getIntExtra("KEY_ID_ICON", 0)
        activity.viewModel.icon = id
    }

    override fun apply(o: Any?) : Nothing? {
        val cache = target as r_2
        return with(o as Cursor) {
            with(cache) {
                // Rows are read from the cursor's current position; each row's int column 0 and
                // string column 1 go to b with MESSAGE_TOO_OLD.
                while (moveToNext()) {
                    val type = getInt(0)
                    val path = getString(1)
                    b(type, i7.c_2.a_2.MESSAGE_TOO_OLD, path)
                }
                return null
            }
        }
    }

    override fun invoke(o: Any?){

        val hook = target as com.applovin.exoplayer2.a.b_2.a_2
        com.applovin.exoplayer2.a.a_2.J(hook, o as com.applovin.exoplayer2.a.b_2)
    }

    override fun then(task: Task<Any?>) : Any? {
        return when(kind){
            4     ->{
                val tcs = target as TaskCompletionSource<Any?>
                val exe = l0_2.a
                if (task.isSuccessful) {
                    tcs.trySetResult(task.result)
                } else {
                    // A failed task with a null exception leaves tcs untouched; trySet calls don't
                    // throw if tcs is already complete.
                    task.exception?.let { exception-> tcs.trySetException(exception) }
                }
                null
            }else ->{

                val group = target as ya.e_2
                val settings   = group.d
                return if (task.isSuccessful) {

                    // On success, settings.c is reset to a completed null task and storage.b is
                    // deleted, each under its own object's lock.
                    synchronized(settings) {
                        settings.c = Tasks.forResult(null)
                    }

                    val storage = settings.b
                    synchronized(storage) {
                        storage.a.deleteFile(storage.b)
                    }
                    if (task.result != null) {
                        val fetchedConfigs = (task.result as f_2)

                        val experimentsHandler = group.b
                        val newExperiments = fetchedConfigs.d
                        if (experimentsHandler != null) {
                            try {
                                // JSON errors are logged as errors and l9.a_2 as warnings; neither
                                // stops true being returned.
                                experimentsHandler.c(ya.e_2.g(newExperiments))
                            } catch (exception: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    exception
                                )
                            } catch (exception: l9.a_2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", exception)
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    // true even when the result was null or experiments failed; a failed task
                    // returns false without touching settings or storage.
                    true

                } else {
                    false
                }
            }
        }
    }

}
