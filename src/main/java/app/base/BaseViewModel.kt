/*
 * View model base with a final, empty onCleared, so subclasses cannot release resources there.
 */
package app.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    final override fun onCleared() {}
}
