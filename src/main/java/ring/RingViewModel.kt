/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package ring

import app.base.BaseViewModel

class RingViewModel : BaseViewModel() {

}
