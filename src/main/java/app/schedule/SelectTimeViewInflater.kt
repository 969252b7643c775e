/*
 * A callable that inflates the select-time layout into the given SelectTimeView through data
 * binding and returns the binding.
 */
package app.schedule

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.TimePickerBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView

class SelectTimeViewInflater(private val view: SelectTimeView) : () -> TimePickerBaseBinding {
    override fun invoke(): TimePickerBaseBinding {
        // Passing true as attachToParent adds the inflated root to the view itself, and the null
        // argument is the binding component.
        return DataBindingUtil.inflate<TimePickerBaseBinding>(LayoutInflater.from(view.context), R.layout.custom_view_select_time, view, true, null)
    }
}
