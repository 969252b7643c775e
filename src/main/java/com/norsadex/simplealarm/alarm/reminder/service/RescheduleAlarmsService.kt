/*
 * Re-arms stored alarms after a boot by running TimeChangeJobService.rescheduleAll as a foreground
 * lifecycle service. setupNotification creates its channel and builds an ongoing notification.
 * onCreate and onStartCommand both go foreground with that notification under id 1 before any
 * work. onStartCommand then builds the repository from the Hilt singleton component's
 * alarmDataProvider and does the rescheduling on an IO coroutine. Errors are printed and swallowed
 * rather than thrown.
 */
package com.norsadex.simplealarm.alarm.reminder.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.alarm.repository.AlarmRepository
import app.di.HiltApplicationBase
import app.di.SingletonComponentImpl
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.LocaleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RescheduleAlarmsService : LifecycleService() {

    /**
     * Registers the channel before building on its id; creating a channel whose id already exists
     * adds no second channel. If that step throws, the error is printed and the builder is still
     * returned on the same id.
     */
    fun setupNotification(context: Context) : NotificationCompat.Builder {
        val bigTextStyle = NotificationCompat.BigTextStyle()
        val foregroundChannelId = "ALARM_SERVICE_CHANNEL"
        try {
            val channel =
                NotificationChannel(foregroundChannelId, "My Background Service", NotificationManager.IMPORTANCE_NONE)
            channel.lightColor = Color.BLUE
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val service = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            service.createNotificationChannel(channel)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val notificationBuilder = NotificationCompat.Builder(context, foregroundChannelId)
        notificationBuilder
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
        notificationBuilder.setLargeIcon(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.alarm_clock
            )
        )
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // Ongoing keeps the notification from being swiped away while the service is in the
        // foreground.
        notificationBuilder.setOngoing(true)
        // The two-argument getColor with a null theme resolves the plain colour resource.
        notificationBuilder.setColor(resources.getColor(R.color.colorPrimary, null))
        notificationBuilder.setStyle(bigTextStyle)
        return notificationBuilder
    }

    override fun onCreate() {
        super.onCreate()
        try {
            // onCreate and onStartCommand both use id 1, so the second call replaces the same
            // notification instead of adding one.
            startForeground(1, setupNotification(this).build())
            LocaleHelper.attach(this)
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        try {
            startForeground(1, setupNotification(this).build())
            LocaleHelper.attach(this)
            // lifecycleScope is cancelled when the service is destroyed, which follows the
            // stopSelf at the end of this block.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // After a boot nothing is armed: every enabled alarm is scheduled again.
                    val alarmRepository = AlarmRepository(((application as HiltApplicationBase).generatedComponent() as SingletonComponentImpl).alarmDataProvider.get())
                    TimeChangeJobService.rescheduleAll(this@RescheduleAlarmsService, alarmRepository)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // The work is done, so the service leaves the foreground and ends.
                stopSelf()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // START_STICKY lets the system recreate a killed service and call onStartCommand again
        // with a null intent, which repeats the rescheduling.
        return Service.START_STICKY
    }

}
