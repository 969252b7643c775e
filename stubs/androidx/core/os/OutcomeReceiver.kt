// Stand-in for core-ktx's Continuation.asOutcomeReceiver (core 1.9+, newer than the served core-ktx 1.6.0),
// named by an unused copy of the measurement API facade in the app.
package androidx.core.os

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun <R, E : Throwable> Continuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> =
    object : OutcomeReceiver<R, E> {
        override fun onResult(result: R) = resume(result)
        override fun onError(error: E) = resumeWithException(error)
    }
