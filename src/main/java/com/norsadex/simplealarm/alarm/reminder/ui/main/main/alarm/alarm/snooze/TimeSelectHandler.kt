/*
 * Handles a tap in the snooze count list. It stores the item's count on the activity, shows it as
 * text, and reloads the count selection on the IO dispatcher. It then collapses the list and
 * resets the title to its collapsed style, as SnoozeAct.toggleSection does.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.snooze

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.ItemSnoozeTime

class TimeSelectHandler(val activity: SnoozeAct) :
    Function2<Int, ItemSnoozeTime, Unit> {
    override fun invoke(position: Int, itemTime: ItemSnoozeTime) {
        // selectedTime goes into the confirm result and is left out of the count list the next
        // time that list is filtered.
        activity.selectedTime = itemTime.time
        activity.binding.time.text = itemTime.time.toString()
        // The reload runs on IO, and any updated list arrives later through the activity's
        // observer.
        activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
            activity.viewModel.loadTimeSelection()
        }
        ViewUtils.gone(activity.binding.rvTime)
        activity.binding.time.setTextColor(Color.parseColor("#A19FA8"))
        activity.binding.time.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
        activity.setEndIcon(activity.binding.time, R.drawable.ic_down)
    }
}
