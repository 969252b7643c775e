/*
 * Holds the repeat-day list and the loaded alarm as LiveData for the edit screen, and converts
 * between list positions and the day codes the alarm stores.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm

import androidx.lifecycle.MutableLiveData
import app.alarm.editalarm.WeekDayCopier
import app.base.BaseViewModel
import app.base.LiveDataObserver
import app.alarm.model.AlarmEntity
import app.model.ItemRepeat
import app.alarm.repository.AlarmRepository

class EditAlarmViewModel(val alarmRepository: AlarmRepository) : BaseViewModel() {
    val repeatLiveData = MutableLiveData<List<ItemRepeat>>()
    val alarmLiveData = MutableLiveData<AlarmEntity>()

    /**
     * Positions 0 to 5 give codes 1 to 6 and any later position gives 7, so selecting the first
     * and last of seven items yields [1, 7]; with no list value the result is empty.
     */
    fun getSelectedDays(): ArrayList<Int> {
        val selectedDays = ArrayList<Int>()
        LiveDataObserver.copyList(repeatLiveData, WeekDayCopier)?.forEachIndexed { index, itemRepeat ->
            if (itemRepeat.selected) {
                val code = when (index) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    5 -> 6
                    else -> 7
                }
                selectedDays.add(code)
            }
        }
        return selectedDays
    }

    /**
     * Toggles one day: [dayOfWeek] 1 to 6 stands for items 0 to 5 and 0 for item 6. Posted, since
     * it runs off the main thread.
     */
    fun updateOnDayOfWeek(dayOfWeek: Int) {
        // Example: code 1 matches day 0 and code 0 matches day 6; when no item matches, nothing is
        // posted.
        LiveDataObserver.copyList(repeatLiveData, WeekDayCopier)?.let { items ->
            items.firstOrNull { it.day == (dayOfWeek + 6) % 7 }?.let { item ->
                item.selected = !item.selected
                repeatLiveData.postValue(items)
            }
        }
    }
}
