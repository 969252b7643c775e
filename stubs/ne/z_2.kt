// stand-in for a shrunk kotlinx.coroutines internal that an unused library copy in the app names (exception handler and its key)
package ne

import kotlin.coroutines.CoroutineContext

interface z_2 {
    fun handleException(context: CoroutineContext, exception: Throwable)

    object a_2 {
        val a: Any = this
    }
}
