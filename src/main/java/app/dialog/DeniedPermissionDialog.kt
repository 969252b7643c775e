/*
 * Shows the denied-permission layout with cancel and confirm buttons; each runs its own callback,
 * which stays a no-op unless the caller assigns one, and then dismisses the dialog.
 */
package app.dialog

import app.base.BaseBindingFragment
import app.binding.AbstractDialogButtonsBinding
import helpers.setOnClick
import com.norsadex.simplealarm.alarm.reminder.R

class DeniedPermissionDialog : BaseBindingFragment<AbstractDialogButtonsBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_denied_permission

    var onCancel: () -> Unit = {}
    var onOk: () -> Unit = {}

    override fun initView() {
        binding.cancelButton.setOnClick {
            onCancel.invoke()
            dismiss()
        }
        binding.confirmButton.setOnClick {
            onOk.invoke()
            dismiss()
        }
    }
}
