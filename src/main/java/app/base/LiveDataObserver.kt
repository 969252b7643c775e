package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

object LiveDataObserver {
    /** Observes [liveData] for [owner]; null values are skipped and callback failures logged. */
    @JvmStatic
    fun <T : Any> observe(liveData: LiveData<out T?>, owner: LifecycleOwner, callback: (T) -> Unit) {
        val safeCallback = SafeCallback(callback)
        liveData.observe(owner, Observer<T?> { safeCallback(it) })
    }

    /** Copies each item of the current list with [copier]; null when there is no value. */
    @JvmStatic
    fun <T> copyList(liveData: LiveData<out List<T>?>, copier: (T) -> T): ArrayList<T>? =
        liveData.value?.mapTo(ArrayList()) { copier(it) }
}
