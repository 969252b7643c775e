package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory which allows using Kotlin lambdas to create ViewModels.
 *
 * @param initializers pairs of [Class] objects and lambdas that are called to create
 * corresponding ViewModel.
 */
class ViewModelFactory(vararg initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    private val initializers: Array<out ViewModelInitializer<*>> = initializers
    fun <T : ViewModel> create(modelClass: Class<T>, extras: MutableCreationExtras): T {
        var viewModel: ViewModel? = null
        // Every initializer is checked, so if several match the same class the last one wins.
        initializers.forEach { initializer ->
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer(extras) as? ViewModel
            }
        }
        // Throws IllegalArgumentException when no initializer's class equals the requested one
        // exactly. Subclasses do not match.
        requireNotNull(viewModel) {
            "No initializer set for given class ${modelClass.name}"
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

}
