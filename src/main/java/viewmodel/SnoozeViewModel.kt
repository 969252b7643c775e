package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.model.ItemSnoozeInterval
import app.model.ItemSnoozeTime
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.snooze.SnoozeAct

/**
 * Lists for the snooze screen: intervals of 5 to 30 minutes (in milliseconds) and repeat counts.
 * Called from IO coroutines, so values are posted.
 */
class SnoozeViewModel : BaseViewModel() {
    val intervalList = MutableLiveData<List<ItemSnoozeInterval>>()
    val timeList = MutableLiveData<List<ItemSnoozeTime>>()

    @Volatile
    private var intervalNames: List<String>? = null

    fun loadIntervals() {
        loadTimeSelection()
        loadIntervalSelection()
    }

    /**
     * Takes the interval names from the screen's strings and posts the intervals.
     */
    fun observeSelection(activity: SnoozeAct) {
        intervalNames = listOf(
            R.string._5_mins, R.string._10_mins, R.string._15_mins,
            R.string._20_mins, R.string._25_mins, R.string._30_mins
        ).map { activity.getString(it) }
        loadIntervalSelection()
    }

    /**
     * Posts the intervals again so the screen can leave out the new selection.
     */
    fun loadIntervalSelection() {
        intervalNames?.let { names ->
            intervalList.postValue(names.mapIndexed { i, name -> ItemSnoozeInterval((i + 1) * 300_000L, name) })
        }
    }

    fun loadTimeSelection() {
        timeList.postValue((1..5).map { ItemSnoozeTime(it) })
    }
}
