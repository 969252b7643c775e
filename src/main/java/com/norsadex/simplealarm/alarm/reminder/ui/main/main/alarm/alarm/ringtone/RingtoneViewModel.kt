/*
 * Holds the ringtone list as LiveData that RingtoneActivity observes to fill its adapter and
 * toggle the empty state.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone

import androidx.lifecycle.MutableLiveData
import app.alarm.repository.AlarmRepository
import app.base.BaseViewModel
import app.model.ItemRingtone

class RingtoneViewModel(val alarmRepository: AlarmRepository) : BaseViewModel() {
    val ringtones = MutableLiveData<List<ItemRingtone>>()
}
