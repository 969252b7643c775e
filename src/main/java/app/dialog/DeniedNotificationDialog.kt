/*
 * Shows the denied-notification layout, whose two buttons each run a caller-set callback (a no-op
 * by default) and then dismiss.
 */
package app.dialog

import android.view.View
import app.base.BaseBindingFragment
import app.binding.AbstractDialogButtonsBinding
import helpers.setOnClick
import com.norsadex.simplealarm.alarm.reminder.R

class DeniedNotificationDialog : BaseBindingFragment<AbstractDialogButtonsBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_denied_notification

    var onCancel: () -> Unit = {}
    var onOk: () -> Unit = {}

    override fun initView() {
        // Sets the host activity's window, not the dialog's, and the assignment replaces all its
        // other flags; it is skipped if the fragment has no activity.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        binding.cancelButton.setOnClick {
            onCancel.invoke()
            dismiss()
        }
        binding.confirmButton.setOnClick {
            onOk.invoke()
            dismiss()
        }
        binding.confirmButton.isSelected = true
    }
}
