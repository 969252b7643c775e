package com.norsadex.simplealarm.alarm.reminder.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import alarm.schedule.TriggerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.Logger
import org.greenrobot.eventbus.EventBus
import app.alarm.repository.AlarmRepository
import app.schedule.ScheduleMath
import java.util.Calendar

class TimeChangeJobService {
    lateinit var alarmRepository: AlarmRepository

    /**
     * Moves the earliest enabled alarm to its next repeat time, or turns it off when it has no
     * days or no usable offset.
     */
    inner class TimeChangeBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // This scope is not tied to the receiver, so onReceive returns before this work
            // finishes.
            CoroutineScope(Dispatchers.Default).launch {
                val alarms = alarmRepository.getAlarms()
                alarms ?: return@launch
                // earliest alarm that is switched on
                val alarm = alarms.filter { it.isOn }.ifEmpty { return@launch }.minBy { it.miniTime }
                // The pending trigger is cancelled before the alarm is either turned off or
                // rescheduled, so the old time cannot still fire.
                alarm.cancelAlarm(this@TimeChangeJobService)
                val days = alarm.days
                if (days.isNullOrEmpty()) {
                    alarmRepository.turnOffAlarm(alarm.id)
                    EventBus.getDefault().post(TriggerState(7))
                    return@launch
                }
                val alarmTime = Calendar.getInstance()
                alarmTime.timeInMillis = alarm.miniTime
                val today = alarmTime.get(Calendar.DAY_OF_WEEK)

                // The result is added to miniTime, so it is an offset in milliseconds from the
                // current alarm time, not an absolute time.
                val distance = ScheduleMath.millisUntilNextDay(days, today,  System.currentTimeMillis(), alarmTime)

                Logger.ROOT.log("jdoe: distance jobservice: $distance")
                // dont update if set trigger value after 100ms
                if (distance < 100) {
                    alarmRepository.turnOffAlarm(alarm.id)
                    EventBus.getDefault().post(TriggerState(7))
                    return@launch
                }
                alarm.miniTime += distance
                alarmRepository.updateMiniTime(alarm.id, alarm.miniTime)
                alarm.scheduleAlarm(this@TimeChangeJobService)
                EventBus.getDefault().post(TriggerState(alarm.id, alarm.miniTime))
            }
        }
    }

}
