/*
 * Dismiss listener that makes the given FrameLayout visible again whenever the dialog it is
 * attached to is dismissed.
 */
package app.listeners

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout

class DismissShowView constructor(val view: FrameLayout) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        view.visibility = View.VISIBLE
    }
}
