// Stand-in for a shrunk concurrent-futures internal (the completer's future) that an unused library copy in
// the app (CompleterCallback) names: set, fail or cancel a plain CompletableFuture.
package futures

import java.util.concurrent.CompletableFuture

class FutureHolder<T> {
    val delegate = Delegate<T>()

    class Delegate<T> {
        private val future = CompletableFuture<T>()
        fun set(value: T): Boolean = future.complete(value)
        fun setException(e: Throwable): Boolean = future.completeExceptionally(e)
        fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)
    }
}
