/*
 * Backs the bedtime screen. filterBedtimeAlarms caches the bedtime alarms that are on in alarms,
 * which turnOffAlarms then acts on, while toggleAlarm flips one alarm and persists it.
 * refreshNextTimes hands its work to BedtimeNextTimeCoroutine on the IO dispatcher.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.bedtime

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alarm.add.AlarmTimes
import app.alarm.model.AlarmEntity
import app.alarm.repository.AlarmRepository
import app.base.BaseViewModel
import app.bedtime.BedtimeNextTimeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BedtimeViewModel(val alarmRepository: AlarmRepository) : BaseViewModel() {

    var alarms: List<AlarmEntity> = emptyList()

    val toggleState = MutableLiveData<Boolean>()
    val alarmUpdates = MutableLiveData<AlarmEntity>()

    suspend fun toggleAlarm(context: Context, alarm: AlarmEntity) {
        // isOn is flipped in memory first, so the branch below tests the new state; for example,
        // an alarm that was on is now off and gets cancelled.
        alarm.isOn = !alarm.isOn
        if (!alarm.isOn) {
            alarmRepository.turnOffAlarm(alarm.id)
            alarm.cancelAlarm(context)
        } else {
            val nextTime = AlarmTimes.nextAlarmTime(alarm.days, alarm.alarmHour, alarm.alarmMin)
            // miniTime is set before scheduleAlarm is called, keeping the in-memory alarm in step
            // with the stored next time.
            alarm.miniTime = nextTime
            alarmRepository.turnOnAlarm(alarm.id, nextTime)
            alarm.scheduleAlarm(context)
        }
    }

    /**
     * Lấy danh sách báo thức có label == "bedtime", sắp xếp theo ngày đầu tiên,
     * chỉ giữ lại những báo thức đang bật (isOn = true).
     */
    fun filterBedtimeAlarms() {
        val all = alarmRepository.getAlarms()

        // getAlarms is read synchronously on the caller's thread, and !! throws if it returns
        // null.
        val filteredSorted = all
            ?.filter { it.label == "bedtime" }!!
            .sortedWith(DaysComparator())
            .filter { it.isOn } // chỉ giữ những cái đang bật

        alarms = filteredSorted
    }

    /**
     * Switches off, in the store, every bedtime alarm held in [alarms].
     */
    suspend fun turnOffAlarms() {
        alarms.forEach { alarmRepository.turnOffAlarm(it.id) }
    }

    fun refreshNextTimes(context: Context) {
        // applicationContext keeps the IO coroutine from holding the activity.
        viewModelScope.launch(Dispatchers.IO, block = BedtimeNextTimeCoroutine(this, context.applicationContext))
    }

    private class DaysComparator : Comparator<AlarmEntity> {
        override fun compare(o1: AlarmEntity?, o2: AlarmEntity?): Int {
            // Orders by first day only, and throws if either alarm has null or empty days.
            val secondFirstDay = o2!!.days!!.first()
            val firstDay = o1!!.days!!.first()
            return firstDay.compareTo(secondFirstDay)
        }
    }
}
