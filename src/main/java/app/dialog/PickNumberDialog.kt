/*
 * Shows a number picker card as a non-cancelable dialog and hands the picked value to saveListener
 * on save. The view is inflated in onCreateView, sized and styled in onStart, and wired in
 * onViewCreated, relying on that lifecycle order for binding to be set.
 */
package app.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.DialogStyleFragment
import app.binding.NumberPickerCardBinding
import helpers.setOnClick
import com.norsadex.simplealarm.alarm.reminder.R

class PickNumberDialog : DialogStyleFragment() {
    lateinit var binding: NumberPickerCardBinding

    /**
     * Must be assigned before btnSave is tapped; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var saveListener: (Int) -> Unit
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            NumberPickerCardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(
            context?.resources?.getDrawable(
                R.drawable.bg_border_white,
                null
            )
        )
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        // The width is the display width less 64 raw pixels, so 1080 becomes 1016 at any screen
        // density.
        dialog?.window?.setLayout(displayMetrics.widthPixels - (32 * 2), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the two views close the dialog; btnCancel dismisses without calling saveListener.
        setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClick {
            dismiss()
        }

        binding.btnSave.setOnClick {
            val number = binding.numberPicker.value
            saveListener.invoke(number)
            dismiss()
        }
    }
}
