/*
 * On invoke, removes task from the handler's Handler queue; the cause is ignored.
 */
package app.dispatch

class RemoveCallbackOnCancel(val handler: HandlerDispatcher, task: ResumeRunnable): (Throwable?) -> Unit {
    val task: Runnable = task

    override fun invoke(cause: Throwable?) : Unit = handler.handler.removeCallbacks(task)
}
