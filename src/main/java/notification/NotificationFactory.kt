package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.service.receiver.ActionReceiver

/**
 * Builds the ongoing notification the ringing service runs under. Its Stop action goes to
 * ActionReceiver, which sends KEY_STOP on to the service.
 */
class NotificationFactory private constructor(private val context: Context) {

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "Alarm", NotificationManager.IMPORTANCE_HIGH)
            // The service plays the sound itself.
            channel.setSound(null, null)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Title: the reminder's name for a reminder, else the alarm's label; text: the alarm's time as
     * HH:mm. A null alarm gives a plain "Alarm" notification.
     */
    fun createBuilder(alarm: AlarmEntity?): NotificationCompat.Builder? {
        return try {
            createChannel()
            val title = when {
                alarm == null -> "Alarm"
                alarm.modeReminder != -1 && alarm.nameReminder.isNotEmpty() -> alarm.nameReminder
                alarm.label.isNotEmpty() -> alarm.label
                else -> "Alarm"
            }
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(title)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
            if (alarm != null) {
                builder.setContentText(
                    alarm.alarmHour.toString().padStart(2, '0') + ":" +
                        alarm.alarmMin.toString().padStart(2, '0')
                )
            }
            val stopIntent = Intent(context, ActionReceiver::class.java).putExtra("KEY_STOP", true)
            val stopPending = PendingIntent.getBroadcast(
                context, 1, stopIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Stop", stopPending)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        const val CHANNEL_ID = "ALARM_RING_CHANNEL"

        @Volatile
        private var instance: NotificationFactory? = null

        /** The shared factory, made from the application context; null if it cannot be made. */
        fun getInstance(context: Context): NotificationFactory? = try {
            instance ?: synchronized(this) {
                instance ?: NotificationFactory(context.applicationContext ?: context).also { instance = it }
            }
        } catch (e: Exception) {
            null
        }
    }
}
