package app.dialog

import app.base.BaseBindingFragment
import app.binding.DeleteAlarmDialogBaseBinding
import helpers.setOnClick
import com.norsadex.simplealarm.alarm.reminder.R

class ConfirmDeleteAlarmDialog : BaseBindingFragment<DeleteAlarmDialogBaseBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_confirm_delete_alarm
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
