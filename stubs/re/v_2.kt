// Stand-in for a shrunk kotlinx.coroutines internal (a scope coroutine) that an unused library copy in the
// app (CoroutineRunner) names; completing it hands the proposed state straight back.
package re

open class v_2 {
    fun I(proposedUpdate: Any?): Any? = proposedUpdate
}
