package app.base

import androidx.lifecycle.ViewModelProvider

/**
 * Implemented by the Application when it supplies the app's view-model factory; AppActivity and
 * AppFragment take their default factory from it.
 */
interface ViewModelFactoryOwner {
    val viewModelFactory: ViewModelProvider.Factory?
}
