/*
 * Sets every day in viewModel.days to enabled on a copied list and posts that copy. Nothing
 * happens if copyList returns null.
 */
package app.alarm.add

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmViewModel
import app.base.LiveDataObserver

fun setDailyAlarm(viewModel: AddAlarmViewModel, enabled: Boolean) {
    LiveDataObserver.copyList(viewModel.days, CopyDayItem)?.let { items ->
        items.forEach { it.selected = enabled }
        viewModel.days.postValue(items)
    }
}
