package app.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Root of the app's activities. View models come from the Application's factory when it provides
 * one, else from the default factory.
 */
abstract class AppActivity : AppCompatActivity() {
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (application as? ViewModelFactoryOwner)?.viewModelFactory
            ?: super.getDefaultViewModelProviderFactory()
}
