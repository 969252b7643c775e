// Stand-in for a shrunk scheduling-library internal (a task and its completer) that an unused library copy
// in the app (DeferredTaskRunner) names; a failure set on it is only kept.
package scheduling

class ScheduledTask {
    var exception: Throwable? = null

    fun setException(e: Throwable): Boolean {
        exception = e
        return true
    }

    open class Completer

    class TaskCompleter(@JvmField val outer: ScheduledTask) : Completer()
}
