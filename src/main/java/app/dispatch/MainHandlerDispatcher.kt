/*
 * Abstract base whose g passes its time, runnable and context unchanged to k0_2.a_2.a and returns
 * that handle.
 */
package app.dispatch

import kotlinx.coroutines.DisposableHandle
import ne.k0_2
import ne.t1_2
import kotlin.coroutines.CoroutineContext

abstract class MainHandlerDispatcher : t1_2(), k0_2 {

    override fun g(timeMillis: Long, runnable: Runnable, context: CoroutineContext): DisposableHandle =
        k0_2.a_2.a(timeMillis, runnable, context)
}
