/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package countdown

import app.base.BaseViewModel

class CountDownViewModel : BaseViewModel()
