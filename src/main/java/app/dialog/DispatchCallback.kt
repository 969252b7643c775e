/*
 * Routes three unrelated callback interfaces through one class with an untyped target; each method
 * casts target to its own expected type, so a call whose target type doesn't match throws
 * ClassCastException.
 */
package app.dialog

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import permission.PermissionBottomSheet
import permission.onPermissionDenied

// Shared callback; kind selects the work done in execute()
class DispatchCallback(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Boolean>,
    n7.b_2.a_2<Any?>, pa.a_2.a_3<u9.a_2> {

    override fun onActivityResult(isGranted: Boolean) {
        val sheet = target as PermissionBottomSheet
        // A grant re-runs the sheet's onResume, and a denial hands off to onPermissionDenied.
        if (isGranted) {
            sheet.onResume()
        } else {
            sheet.onPermissionDenied()
        }
    }

    override fun c(provider: pa.b_2<u9.a_2>) {
        val proxy = target as u9.b_2
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        proxy.b.set(provider.get())
    }

    override fun execute(): Any? {
        when (kind) {
            2 -> return (target as m7.d_2).A()
            else -> {
                // Any kind other than 2 lands here: each item from initializer.b.G() is passed to
                // initializer.c.b with 1, and then null is returned.
                val initializer = target as l7.k_2
                for (context in initializer.b.G()) {
                    initializer.c.b(context, 1)
                }
            }
        }
        return null
    }
}
