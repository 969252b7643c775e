// Stand-in for a shrunk kotlinx.coroutines internal (a completed-with-failure state) that an unused library
// copy in the app (CoroutineRunner) names.
package ne

class q_2(val handled: Boolean, @JvmField val a: Throwable)
