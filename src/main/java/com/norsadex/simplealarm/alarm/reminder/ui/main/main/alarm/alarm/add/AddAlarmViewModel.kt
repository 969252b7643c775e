/*
 * Holds the weekday repeat rows for the add-alarm screen in days, and turns the selected rows into
 * java.util.Calendar day constants for the picker and for saving.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add

import app.alarm.add.CopyDayItem
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.LiveDataObserver
import app.alarm.data.AlarmDao
import app.model.ItemRepeat
import app.alarm.repository.AlarmRepository
import java.util.Calendar

class AddAlarmViewModel(
    val alarmDao: AlarmDao,
    alarmRepository: AlarmRepository
) : BaseViewModel() {
    val days: MutableLiveData<List<ItemRepeat>> = MutableLiveData()

    /**
     * Row indexes map to days starting from Sunday. For example, if rows 1 and 5 are selected, the
     * result is [Calendar.MONDAY, Calendar.FRIDAY]. Index 6, and any higher index, maps to
     * Calendar.SATURDAY.
     */
    fun getSelectedDays(): ArrayList<Int> {
        val currentActiveDays = arrayListOf<Int>()
        // Works on a copy made with CopyDayItem. If the copy is null, the loop is skipped and the
        // list comes back empty.
        LiveDataObserver.copyList(days, CopyDayItem)?.forEachIndexed { index, repeatItem ->
            if (repeatItem.selected) {
                when (index) {
                    0 -> currentActiveDays.add(Calendar.SUNDAY)
                    1 -> currentActiveDays.add(Calendar.MONDAY)
                    2 -> currentActiveDays.add(Calendar.TUESDAY)
                    3 -> currentActiveDays.add(Calendar.WEDNESDAY)
                    4 -> currentActiveDays.add(Calendar.THURSDAY)
                    5 -> currentActiveDays.add(Calendar.FRIDAY)
                    else -> currentActiveDays.add(Calendar.SATURDAY)
                }
            }
        }
        return currentActiveDays
    }
}
