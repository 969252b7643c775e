/*
 * Holds the clock repository and a LiveData list of ClockEntity rows that observers read through
 * worldClocks.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.worldclock

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.alarm.model.ClockEntity
import app.alarm.repository.ClockRepository

class WorldClockViewModel(val clockRepository: ClockRepository) : BaseViewModel() {
    val worldClocks = MutableLiveData<List<ClockEntity>>()

}
