/*
 * Holds the alarm list for the bedtime settings screen as LiveData. loadAlarms runs
 * LoadBedtimeAlarmsCoroutine on the IO dispatcher in viewModelScope, so the work is cancelled when
 * the view model is cleared.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.bedtime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alarm.model.AlarmEntity
import app.alarm.repository.AlarmRepository
import app.base.BaseViewModel
import app.bedtime.LoadBedtimeAlarmsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BedtimeSettingsViewModel(val alarmRepository: AlarmRepository) : BaseViewModel() {
    val alarms = MutableLiveData<List<AlarmEntity>>()

    fun loadAlarms() {
        viewModelScope.launch(Dispatchers.IO, block = LoadBedtimeAlarmsCoroutine(this))
    }
}
