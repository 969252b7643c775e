package app.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallback(
    val function: Function1<Any?, Unit>,
    val kind: Int
) : OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult> {

        override fun onSuccess(p0: Any?) {
        // Both kinds call function the same way, so kind does not change behavior.
        when (kind) {
                    0 -> function(p0)
                    else -> function(p0)
        }
    }
        /**
         * Passes the whole ActivityResult, not just a value.
         */
        override fun onActivityResult(p0: ActivityResult) {
            function(p0)
        }
}
