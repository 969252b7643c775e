/*
 * Wraps a callback so null arguments are skipped and its exceptions are printed.
 */
package app.base

internal class SafeCallback<T>(private val callback: (T) -> Unit) : (T?) -> Unit {
    override fun invoke(parameter: T?) {
        if (parameter != null) {
            runCatching { callback(parameter) }.onFailure { it.printStackTrace() }
        }
    }
}
