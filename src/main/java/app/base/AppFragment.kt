package app.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Root of the app's fragments. View models come from the Application's factory when it provides
 * one, else from the default factory.
 */
abstract class AppFragment : Fragment() {
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (activity?.application as? ViewModelFactoryOwner)?.viewModelFactory
            ?: super.getDefaultViewModelProviderFactory()
}
