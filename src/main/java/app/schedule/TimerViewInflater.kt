/*
 * A callable that inflates the select-timer layout into the given SelectTimerView through data
 * binding and returns the binding.
 */
package app.schedule

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.SelectTimerViewBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimerView

class TimerViewInflater(private val view: SelectTimerView) : () -> SelectTimerViewBinding {
    override fun invoke(): SelectTimerViewBinding {
        // Passing true as attachToParent makes the inflated root a child of the view, and the null
        // argument is the binding component.
        return DataBindingUtil.inflate<SelectTimerViewBinding>(LayoutInflater.from(view.context), R.layout.custom_view_select_timer, view, true, null)
    }
}
