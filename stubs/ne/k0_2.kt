// stand-in for a shrunk kotlinx.coroutines internal that an unused library copy in the app names (delay and its default)
package ne

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

interface k0_2 {
    fun g(timeMillis: Long, runnable: Runnable, context: CoroutineContext): DisposableHandle

    object a_2 {
        fun a(timeMillis: Long, runnable: Runnable, context: CoroutineContext): DisposableHandle = object : DisposableHandle {
            override fun dispose() {
            }
        }
    }
}
