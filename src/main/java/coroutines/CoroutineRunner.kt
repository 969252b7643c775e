package coroutines

import ne.q_2
import ne.r1_2
import re.v_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Invokes [block] with [receiver] directly, using [scope] as its continuation.
 * If the block did not suspend, [scope] is completed with its result, which is then
 * returned (or its failure rethrown); otherwise the suspension marker is returned.
 */
@Suppress("UNCHECKED_CAST")
@Throws(Throwable::class)
fun runCoroutine(scope: v_2, receiver: v_2?, block: Function2<*, *, *>): Any? {
    val result: Any? = try {
        (block as (v_2?, v_2) -> Any?).invoke(receiver, scope)
    } catch (e: Throwable) {
        // A thrown failure is wrapped in q_2 and handed to scope like any other result.
        q_2(false, e)
    }
    var outcome: Any? = COROUTINE_SUSPENDED
    // Scope is completed only when the block returned without suspending.
    if (result !== outcome) {
        val state = scope.I(result)
        // Still waiting for children: report suspension.
        if (state !== r1_2.b) {
            if (state is q_2) {
                throw state.a
            }
            outcome = r1_2.a(state)
        }
    }
    return outcome
}
