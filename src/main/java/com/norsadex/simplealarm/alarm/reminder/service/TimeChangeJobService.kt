package com.norsadex.simplealarm.alarm.reminder.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import alarm.schedule.MessageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.Logger
import org.greenrobot.eventbus.EventBus
import app.alarm.model.AlarmEntity
import app.alarm.repository.AlarmRepository
import app.di.HiltApplicationBase
import app.di.SingletonComponentImpl
import app.schedule.ScheduleMath
import java.util.Calendar

class TimeChangeJobService : JobService() {
    lateinit var alarmRepository: AlarmRepository

    /**
     * Arms every enabled alarm again: one still ahead keeps its time; a repeating one whose time
     * has passed moves to its next repeat time, and one with no days or no usable offset is
     * turned off.
     */
    inner class TimeChangeBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // This scope is not tied to the receiver, so onReceive returns before this work
            // finishes.
            CoroutineScope(Dispatchers.Default).launch {
                rescheduleAll(this@TimeChangeJobService, alarmRepository)
            }
        }
    }

    override fun onCreate() {
        ((application as HiltApplicationBase).generatedComponent() as SingletonComponentImpl).serviceInjector().injectTimeChangeJobService(this)
        super.onCreate()
    }

    /**
     * Registers the time-change receiver once for the app's process, then runs the same work for
     * this daily job.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        if (!receiverRegistered) {
            receiverRegistered = true
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
                addAction(Intent.ACTION_DATE_CHANGED)
            }
            applicationContext.registerReceiver(TimeChangeBroadcastReceiver(), filter)
        }
        CoroutineScope(Dispatchers.Default).launch {
            rescheduleAll(this@TimeChangeJobService, alarmRepository)
            jobFinished(params, false)
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        private var receiverRegistered = false

        /** Arms every enabled alarm again, as described on TimeChangeBroadcastReceiver. */
        suspend fun rescheduleAll(context: Context, alarmRepository: AlarmRepository) {
            val alarms = alarmRepository.getAlarms()
            alarms ?: return
            alarms.filter { it.isOn }.forEach { alarm -> reschedule(context, alarmRepository, alarm) }
        }

        private suspend fun reschedule(context: Context, alarmRepository: AlarmRepository, alarm: AlarmEntity) {
            // The pending trigger is cancelled before the alarm is either turned off or
            // rescheduled, so the old time cannot still fire.
            alarm.cancelAlarm(context)
            // An alarm still ahead is only armed again at its time.
            while (alarm.miniTime <= System.currentTimeMillis()) {
                val days = alarm.days
                if (days.isNullOrEmpty()) {
                    alarmRepository.turnOffAlarm(alarm.id)
                    EventBus.getDefault().post(MessageEvent(7))
                    return
                }
                val alarmTime = Calendar.getInstance()
                alarmTime.timeInMillis = alarm.miniTime
                val today = alarmTime.get(Calendar.DAY_OF_WEEK)

                // The time has passed, so the result is the whole days from the alarm's day to
                // its next listed day, added to miniTime.
                val distance = ScheduleMath.millisUntilNextDay(days, today,  System.currentTimeMillis(), alarmTime)

                Logger.ROOT.log("jdoe: distance jobservice: $distance")
                // dont update if set trigger value after 100ms
                if (distance < 100) {
                    alarmRepository.turnOffAlarm(alarm.id)
                    EventBus.getDefault().post(MessageEvent(7))
                    return
                }
                alarm.miniTime += distance
                alarmRepository.updateMiniTime(alarm.id, alarm.miniTime)
            }
            alarm.scheduleAlarm(context)
            EventBus.getDefault().post(MessageEvent(alarm.id, alarm.miniTime))
        }
    }

}
