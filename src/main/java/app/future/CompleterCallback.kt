/*
 * Acts as a completion handler that copies a Deferred's outcome into the future held by a
 * FutureState. A CancellationException cancels it, any other throwable fails it, and null sets the
 * deferred's completed value. Every branch marks attemptedSetting before trying, and clears the
 * state's tag, future and cancelFuture only when the holder accepts the outcome.
 */
package app.future

import futures.FutureHolder
import futures.FutureState
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

class CompleterCallback(
    val completer: FutureState<Any>,
    val deferred: Deferred<Any>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when {
            e != null -> {
                when (e) {
                    is CancellationException -> {
                        completer.attemptedSetting = true
                        val holder: FutureHolder<Any>? = completer.future
                        if (holder != null && holder.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancelFuture = null
                        }
                    }
                    else -> {
                        completer.attemptedSetting = true
                        val holder: FutureHolder<Any>? = completer.future
                        if (holder != null && holder.delegate.setException(e)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancelFuture = null
                        }
                    }
                }
            }
            else -> {
                // Null means success here, so getCompleted is expected to return the value; it
                // throws if the deferred has not yet completed.
                val value = deferred.getCompleted()
                completer.attemptedSetting = true
                val holder: FutureHolder<Any>? = completer.future
                if (holder != null && holder.delegate.set(value)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancelFuture = null
                }
            }
        }
    }
}
