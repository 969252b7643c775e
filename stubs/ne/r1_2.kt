// Stand-in for a shrunk kotlinx.coroutines internal (job-state helpers) that an unused library copy in the
// app (CoroutineRunner) names: b marks "waiting for children", a unboxes a state (here, unchanged).
package ne

object r1_2 {
    @JvmField
    val b = Any()

    fun a(state: Any?): Any? = state
}
