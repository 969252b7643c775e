package app.reminder.ui

import android.content.DialogInterface

/**
 * The time picker's cancel button: the dialog closes and the row keeps its time.
 */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
