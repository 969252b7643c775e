package calvolor

import app.base.BaseViewModel

/**
 * Adds no members; all behaviour comes from BaseViewModel.
 */
class RingBase : BaseViewModel() {

}
