package app.bedtime

import android.content.Context
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeViewModel

// With active bedtime alarms they are passed through toggleAlarm and cleared; otherwise the stored bedtime alarms are loaded, sorted and passed through it
suspend fun BedtimeViewModel.updateAllBedTime(context: Context) {
    // When bedtime alarms are already held, they are turned off, each is passed to
    // toggleAlarm, and the list is emptied.
    if (alarms.isNotEmpty()) {
        turnOffAlarms()
        alarms.forEach { alarm: AlarmEntity ->
            toggleAlarm(context, alarm)
        }
        // Emptying the list makes the next call take the load branch, so calls alternate between
        // the two branches.
        alarms = arrayListOf()
        toggleState.postValue(false)
    } else {
        // Only alarms labelled "bedtime" are kept; a null from getAlarms throws here because of
        // !!.
        alarms = alarmRepository.getAlarms()!!.filter { it.label == "bedtime" }.sortedWith(DaysOrderComparator())
        alarms.forEach { alarm: AlarmEntity ->
            toggleAlarm(context, alarm)
        }
        toggleState.postValue(true)
    }
}

/**
 * [updateAllBedTime] as a step run from the view model's scope.
 */
class UpdateAllBedtimeCoroutine(
    private val viewModel: BedtimeViewModel,
    private val context: Context
) {
    suspend fun run() = viewModel.updateAllBedTime(context)
}
