/*
 * Adapter that forwards a Play services task's success result, or an ActivityResult, unchanged to
 * the wrapped one-argument function, so one lambda can serve either callback type.
 */
package app.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallback(
    val function: Function1<Any?, Unit>,
    val kind: Int
) : OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult> {

        override fun onSuccess(result: Any?) {
        when (kind) {
                    0 -> function(result)
                    else -> function(result)
        }
    }
        override fun onActivityResult(result: ActivityResult) {
            function(result)
        }
}
