/*
 * A view model that adds nothing to BaseViewModel; all of its behavior comes from the base class.
 */
package app.listeners

import app.base.BaseViewModel

class MainViewModel : BaseViewModel()
