package app.listeners

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout

class DismissListener(val target: Any, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Kinds 0 and 1 act the same.
        when (kind) {
            0 -> (target as FrameLayout).visibility = View.VISIBLE
            1 -> (target as FrameLayout).visibility = View.VISIBLE
        }
    }
}
