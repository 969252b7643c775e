package app.alarm.editalarm

import app.base.LiveDataObserver
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmViewModel

/**
 * The edit screen's daily toggle: every day on or every day off. Posted, since it runs off the
 * main thread.
 */
fun setDailyAlarmCoroutine(viewModel: EditAlarmViewModel, enabled: Boolean) {
    LiveDataObserver.copyList(viewModel.repeatLiveData, WeekDayCopier)?.let { items ->
        items.forEach { it.selected = enabled }
        viewModel.repeatLiveData.postValue(items)
    }
}
