// Stand-in for a shrunk Kotlin stdlib internal (the coroutine suspension marker) that an unused library copy
// in the app (CoroutineRunner) names.
package xd

enum class a_2 {
    COROUTINE_SUSPENDED
}
