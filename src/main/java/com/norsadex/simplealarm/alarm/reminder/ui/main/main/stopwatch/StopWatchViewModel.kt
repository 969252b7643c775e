package com.norsadex.simplealarm.alarm.reminder.ui.main.main.stopwatch

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.alarm.model.StopWatchEntity
import app.alarm.repository.StopWatchRepository
import java.util.Timer
import java.util.TimerTask

/**
 * Stopwatch screen state: elapsed time and laps are published through LiveData so the UI can
 * observe them.
 */
class StopWatchViewModel(private val stopWatchRepository: StopWatchRepository) : BaseViewModel() {

    var timer: Timer? = null
    var timerTask: TimerTask? = null
    val elapsedLiveData = MutableLiveData<Long>()
    var elapsedMillis: Long = 0
    var running = false
    val lapsLiveData = MutableLiveData<List<StopWatchEntity>>()

}
