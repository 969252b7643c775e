/*
 * The view is inflated in onCreateView and filled from the preset fields in onViewCreated. It is
 * sized in onStart, once the dialog window exists. Callers set hour, minute and onSaveClicked
 * before it is shown.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.AppDialogFragment
import app.binding.SelectTimeBinding
import helpers.setOnClick

/**
 * Picks an hour and minute, starting at [hour]:[minute]. Cancel closes it; save hands the picked
 * time to [onSaveClicked] and closes it.
 */
class TimeSettingsDialog : AppDialogFragment() {
    lateinit var binding: SelectTimeBinding
    var hour: Int = 0
    var minute: Int = 0
    /**
     * Defaults to a no-op, so save only dismisses if the caller sets nothing.
     */
    var onSaveClicked: (Int, Int) -> Unit = { _, _ -> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is the screen width less 64 raw pixels; a 1080 px screen gives 1016 px, and
        // the height wraps the content.
        dialog?.window?.setLayout(resources.displayMetrics.widthPixels - (32 * 2), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.selectTime.setCurrentHour(hour)
        binding.selectTime.setCurrentMinute(minute)
        binding.btnCancel.setOnClick {
            dismiss()
        }
        binding.btnSave.setOnClick {
            onSaveClicked(binding.selectTime.getCurrentHour(), binding.selectTime.getCurrentMinute())
            dismiss()
        }
    }
}
