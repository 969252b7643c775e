/*
 * Keeps the icon picker's items in a plain ArrayList that starts empty.
 */
package app.reminder.callbacks

import app.base.BaseViewModel
import app.model.IconDataModel

class IconViewModel : BaseViewModel() {
    val items: ArrayList<IconDataModel> =
        arrayListOf()
}
