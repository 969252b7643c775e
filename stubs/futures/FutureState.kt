// Stand-in for a shrunk concurrent-futures internal (the completer's state) that an unused library copy in
// the app (CompleterCallback) names.
package futures

class FutureState<T> {
    var attemptedSetting = false
    var tag: Any? = null
    var future: FutureHolder<T>? = null
    var cancelFuture: Any? = null
}
