/*
 * Builds a Handler for a Looper that is asynchronous where possible. From API 28 it uses the
 * static Handler.createAsync, and earlier the hidden async constructor, falling back to a plain
 * Handler. On first access, the object also tries to wrap a main-looper handler in a
 * HandlerDispatcher, and runCatching swallows any failure.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerProvider {

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // createAsync is static, so invoking it with a null receiver is enough.
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler

        } else {

            try {

                // Hidden Handler(Looper, Callback, boolean async) constructor; a plain Handler when it is missing
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )

                // Boolean::class.java is the primitive boolean type, so the lookup matches the
                // constructor, and true is passed as the async flag.
                return constructor.newInstance(looper, null, true)

            } catch (e: NoSuchMethodException) {

                return Handler(looper)

            }
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val main: MainHandlerDispatcher? = runCatching {
            HandlerDispatcher(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }
}
