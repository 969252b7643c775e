package app.dialog

import app.base.BaseBindingFragment
import app.binding.DeleteDialogBaseBinding
import helpers.setOnClick
import com.norsadex.simplealarm.alarm.reminder.R

class ConfirmDeleteLocationDialog : BaseBindingFragment<DeleteDialogBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_confirm_delete_location
    var onConfirm: () -> Unit = {}

    override fun initView() {
        binding.cancelText.setOnClick {
            dismiss()
        }

        // Only this view runs onConfirm, and it does so before dismissing; cancelText closes the
        // dialog without it.
        binding.deleteText.setOnClick {
            onConfirm.invoke()
            dismiss()
        }
    }


}
