package com.norsadex.simplealarm.alarm.reminder.ui.main.main.stopwatch

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.alarm.model.StopWatchEntity
import app.alarm.repository.StopWatchRepository
import java.util.Timer
import java.util.TimerTask
import app.stopwatch.ui.StopWatchTimerTask

/**
 * Stopwatch screen state: elapsed time and laps are published through LiveData so the UI can
 * observe them.
 */
class StopWatchViewModel(val lapRepository: StopWatchRepository) : BaseViewModel() {

    var timer: Timer? = null
    var timerTask: TimerTask? = null
    val elapsedLiveData = MutableLiveData<Long>()
    var elapsedTime: Long = 0
    var isRunning = false
    val lapsLiveData = MutableLiveData<List<StopWatchEntity>>()

    /** Counts on from the held time; a fresh Timer each time, as a cancelled one cannot restart. */
    fun startTimer() {
        timer = Timer()
        val task = StopWatchTimerTask(this)
        timerTask = task
        // Ticks every 10 ms, one hundredth of a second
        timer?.scheduleAtFixedRate(task, 0L, 10L)
        isRunning = true
    }
}
