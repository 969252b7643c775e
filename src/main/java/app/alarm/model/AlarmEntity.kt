/*
 * Holds one alarm's or reminder's settings and can register or remove its one-shot system alarm.
 * Both methods build a broadcast PendingIntent for AlarmReceiver with the id truncated to Int as
 * the request code, so a cancel finds the alarm set earlier with the same id. The extra added when
 * scheduling does not affect that match. Both methods catch every Throwable and only print it, so
 * callers get no failure signal.
 */
package app.alarm.model

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.alarm.add.AlarmTimes.formatTime
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.service.receiver.AlarmReceiver
import java.util.Calendar

data class AlarmEntity(
    @JvmField var id: Long = 0,

    @JvmField var alarmHour: Int = 0,

    @JvmField var alarmMin: Int = 0,

    @JvmField var isAM: Boolean = false,

    @JvmField var days: ArrayList<Int>? = null,

    @JvmField var isOn: Boolean = false,

    @JvmField var label: String = "",

    @JvmField var miniTime: Long = 0,

    @JvmField var typeAlarmMission: Int = 0,

    @JvmField var uriRingTone: String = "",

    @JvmField var typeSnoozeInterval: Int = 0,

    @JvmField var typeSnoozeTime: Int = 0,

    @JvmField var volume: Float = 0F,

    @JvmField val isOnSnooze: Boolean = false,

    @JvmField var isSelectDelete: Int = 0,

    @JvmField val nameReminder: String = "",

    @JvmField val reminderIcon: Int = R.drawable.ic_reminder,

    @JvmField val modeReminder: Int = -1,

    @JvmField val severalTimes: String = "",

    @JvmField val months: ArrayList<Int>? = null,
) {
    /**
     * Cancels both the AlarmManager entry and the PendingIntent itself; if the alarm service
     * cannot be obtained, only the PendingIntent is cancelled.
     */
    fun cancelAlarm(context: Context) {
        try {
            val intent = PendingIntent.getBroadcast(
                context,
                this.id.toInt(),
                Intent(context, AlarmReceiver::class.java),
                PendingIntent.FLAG_MUTABLE
            )
            val manager: AlarmManager? = try {
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            } catch (e: Exception) {
                null
            }
            manager?.cancel(intent)
            intent.cancel()
        } catch (exception : Throwable){
            exception.printStackTrace()
        }
    }

    fun scheduleAlarm(context: Context) {
        try {
            val now = System.currentTimeMillis()
            // Only a trigger time at or after now is scheduled; a past miniTime leaves nothing
            // registered and returns silently.
            if (miniTime >= now) {
                val intentAlarm = Intent(context, AlarmReceiver::class.java)
                // Carries the id to AlarmReceiver under this exact key, so any reader must use the
                // same string.
                intentAlarm.putExtra("alarm-idALARM_ID_RECEIVER", id)
                intentAlarm.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val pendingAlarmIntent = PendingIntent.getBroadcast(
                    context,
                    id.toInt(),
                    intentAlarm,
                    PendingIntent.FLAG_MUTABLE
                )
                Log.d("AlarmLog", "setNextAlarm_alarm()..." + formatTime(miniTime))
                val alarmManager: AlarmManager? = try {
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                } catch (e: Exception) {
                    null
                }
                alarmManager?.apply {
                    // Drop the seconds part so the alarm fires at the start of the minute
                    val seconds = try {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = miniTime

                        // Only whole seconds are removed, not milliseconds: a miniTime at
                        // 07:30:45.250 gives 45000, so the alarm is set for 07:30:00.250.
                        calendar[Calendar.SECOND].times(1000)
                    } catch (exception: Exception) {
                        0
                    }
                    // RTC_WAKEUP takes wall-clock milliseconds and wakes the device; setExact
                    // replaces any earlier alarm held by a matching PendingIntent.
                    this.setExact(
                        AlarmManager.RTC_WAKEUP,
                        miniTime - seconds,
                        pendingAlarmIntent
                    )
                }
            }
        } catch (exception : Throwable){
            exception.printStackTrace()
        }
    }
}
