/*
 * A coroutine exception handler that only acts below API 28. There it passes each exception, with
 * the current thread, to whatever Thread.getUncaughtExceptionPreHandler returns, provided that is
 * an UncaughtExceptionHandler. The reflective lookup runs once and its outcome is cached in
 * preHandler, and from API 28 exceptions are ignored here.
 */
package app.dispatch

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MainThreadExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Holding this means not looked up yet; afterwards it holds the Method, or null when the
     * lookup failed or the method is not public static.
     */
    @Volatile
    private var preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        // The thread's pre-handler is only looked up and called below API 28
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val handler = findPreHandlerMethod()?.invoke(null)
            if (handler is Thread.UncaughtExceptionHandler) {
                handler.uncaughtException(Thread.currentThread(), exception)
            }
        }
    }

    private fun findPreHandlerMethod(): Method? {
        val currentValue = preHandler
        return if (currentValue !== this) {
            currentValue as Method?
        } else {
            try {
                val method =
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                method.takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
            } catch (e: Throwable) {
                null
            }.also { preHandler = it }
        }
    }
}
