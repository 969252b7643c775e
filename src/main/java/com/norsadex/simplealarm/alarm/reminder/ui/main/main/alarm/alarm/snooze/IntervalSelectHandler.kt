/*
 * Handles a tap in the snooze interval list. It stores the chosen item's time on the activity,
 * shows its name, asks the view model to reload the interval selection on the IO dispatcher, then
 * collapses the list. The collapsed title styling it applies is the same as the else branch of
 * SnoozeAct.toggleSection.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.snooze

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.ItemSnoozeInterval

class IntervalSelectHandler(val activity: SnoozeAct) :
    Function2<Int, ItemSnoozeInterval, Unit> {
    override fun invoke(position: Int, itemInterval: ItemSnoozeInterval) {
        // selectedInterval is the value the confirm button returns, and the value the interval
        // list filter leaves out on its next emission.
        activity.selectedInterval = itemInterval.time
        activity.binding.interval.text = itemInterval.name
        // The reload runs off the main thread.
        activity.viewModel.viewModelScope.launch(Dispatchers.IO) { activity.viewModel.loadIntervalSelection() }
        ViewUtils.gone(activity.binding.rvInterval)
        activity.binding.interval.setTextColor(Color.parseColor("#A19FA8"))
        activity.binding.interval.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
        activity.setEndIcon(activity.binding.interval, R.drawable.ic_down)
    }
}
