package app.stopwatch.ui

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.stopwatch.StopWatchViewModel
import java.util.TimerTask

/** One tick of the stopwatch: one more hundredth of a second, shown through the live data. */
class StopWatchTimerTask(private val model: StopWatchViewModel) : TimerTask() {
    override fun run() {
        model.elapsedTime++
        model.elapsedLiveData.postValue(model.elapsedTime)
    }
}
