/*
 * Finds the earliest bedtime alarm that is switched on and either publishes it or, once its
 * trigger time has passed, moves it to its next repeat day or switches it off. Only alarms
 * labelled "bedtime" count. Results reach the UI through alarmUpdates. Any changed time is saved
 * through the repository before the alarm is scheduled.
 */
package app.bedtime

import android.content.Context
import app.alarm.add.AlarmTimes
import app.alarm.model.AlarmEntity
import app.schedule.ScheduleMath
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeViewModel
import java.util.Calendar

internal suspend fun bedtimeNextTime(viewModel: BedtimeViewModel, context: Context){
    val alarms = viewModel.alarmRepository.getAlarms()
    var bedtimeAlarms = alarms?.filter {
        it.label == "bedtime"
    }!!
   // Sorts by first repeat day through DaysOrderComparator, which needs every bedtime alarm to
   // have a non-null, non-empty days list.
   bedtimeAlarms = bedtimeAlarms.sortedWith(DaysOrderComparator())
    val oldAlarms = ArrayList(bedtimeAlarms.filter {
        it.isOn
    })
    if (oldAlarms.isEmpty()) return
    val onAlarms =
        ArrayList(bedtimeAlarms.filter { it.isOn })
    if (onAlarms.isEmpty()) return

    // The smallest stored trigger time wins; for example, a miniTime of 07:00 tomorrow beats 22:00
    // tomorrow.
    val alarm: AlarmEntity =
        onAlarms.minBy {
            it.miniTime
        }
            ?: return
    var index = oldAlarms.indexOf(alarm)
    // A trigger still in the future is posted unchanged, while a trigger at or before now falls
    // through to the rescheduling branch.
    if (alarm.miniTime - System.currentTimeMillis() > 0L) {
        viewModel.alarmUpdates.postValue(alarm)
    }else{
        val curTimeStamp = System.currentTimeMillis()
        val updateCalendar = Calendar.getInstance()
        // Calendar numbers DAY_OF_WEEK from 1 for Sunday to 7 for Saturday.
        val currentDays: Int = updateCalendar.get(Calendar.DAY_OF_WEEK)
        updateCalendar.timeInMillis = System.currentTimeMillis()
        val days = alarm.days ?: arrayListOf()

        var nextTimeStamp = 0L
        // With no repeat days, nextTimeStamp stays 0, so a one-shot alarm whose time has passed is
        // switched off below.
        if (days.isNotEmpty()) {
            nextTimeStamp += ScheduleMath.millisUntilNextDay(
                days,
                currentDays,
                curTimeStamp,
                updateCalendar
            )
        }
        // Only the sign of nextTimeStamp is used, and the new trigger itself comes from
        // AlarmTimes.nextAlarmTime. Switching off updates the entity, the view model's copy and
        // storage, but posts nothing to alarmUpdates.
        if (nextTimeStamp <= 0L) {
            alarm.isOn = false
            val foundAlarm = viewModel.alarms.firstOrNull { it.id == alarm.id }
            foundAlarm?.isOn = false
            viewModel.alarmRepository.turnOffAlarm(alarm.id)
        } else {
            // index is found because alarm came from an identical filter over the same objects.
            // The moved time is stored, scheduled and shown.
            oldAlarms[index].miniTime = AlarmTimes.nextAlarmTime(days, alarm.alarmHour, alarm.alarmMin)
            viewModel.alarmRepository.updateMiniTime(oldAlarms[index].id, oldAlarms[index].miniTime)
            oldAlarms[index].scheduleAlarm(context)
            viewModel.alarmUpdates.postValue(oldAlarms[index])
        }
    }
}

/**
 * [bedtimeNextTime] as a coroutine block.
 */
class BedtimeNextTimeCoroutine(
    private val viewModel: BedtimeViewModel,
    private val context: Context
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = bedtimeNextTime(viewModel, context)
}
