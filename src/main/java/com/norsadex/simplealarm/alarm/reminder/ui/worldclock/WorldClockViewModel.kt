package com.norsadex.simplealarm.alarm.reminder.ui.worldclock

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.alarm.model.ClockEntity

/**
 * Its worldClocks list feeds both lists in NewWorldClockActivity.
 */
class WorldClockViewModel :
    BaseViewModel() {

    /**
     * LiveData holding the current list of world clocks.
     */
    val worldClocks = MutableLiveData<List<ClockEntity>>()

}
