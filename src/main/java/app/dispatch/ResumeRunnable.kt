/*
 * A Runnable that, when run, calls m on continuation with the dispatcher and Unit.
 */
package app.dispatch

import ne.i_2
import ne.j_2

class ResumeRunnable(continuation: j_2<Unit>, handler: HandlerDispatcher) : Runnable {
    val continuation: i_2<Unit> = continuation
    val handler: HandlerDispatcher = handler

    override fun run() = continuation.m(handler, Unit)
}
