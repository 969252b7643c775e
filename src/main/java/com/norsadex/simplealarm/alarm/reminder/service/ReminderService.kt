package com.norsadex.simplealarm.alarm.reminder.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.alarm.repository.AlarmRepository
import app.di.HiltApplicationBase
import app.di.SingletonComponentImpl

/**
 * The work ReminderReceiver enqueues. Reminders are rows of the alarm table and ring through
 * AlarmReceiver, so this only arms them again: after a boot (REBOOT_DATA) every enabled alarm,
 * otherwise the one whose id REMINDER_DATA holds.
 */
class ReminderService(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val alarmRepository = AlarmRepository(((applicationContext as HiltApplicationBase).generatedComponent() as SingletonComponentImpl).alarmDataProvider.get())
        if (inputData.getBoolean("REBOOT_DATA", false)) {
            TimeChangeJobService.rescheduleAll(applicationContext, alarmRepository)
        } else {
            val id = inputData.getInt("REMINDER_DATA", -1).toLong()
            alarmRepository.getAlarms()
                ?.firstOrNull { it.id == id && it.isOn }
                ?.scheduleAlarm(applicationContext)
        }
        return Result.success()
    }
}
