/*
 * Forwards a repeat-day tap to the view model as a day code, off the main thread.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DayClickListener(private val activity: EditAlarmAct) : (Int, Int) -> Unit {
    override fun invoke(position: Int, dayIndex: Int) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            // Index 2 becomes code 3, which updateOnDayOfWeek maps back to item day 2 via (3 + 6)
            // % 7; index 6 becomes 0, which maps back to day 6.
            if (dayIndex < 6) {
                viewModel.updateOnDayOfWeek(
                    dayIndex + 1
                )

            } else {
                viewModel.updateOnDayOfWeek(
                    0
                )
            }
        }
    }
}
