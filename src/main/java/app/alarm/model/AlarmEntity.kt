package app.alarm.model

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import app.alarm.add.formatTime
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.service.receiver.AlarmReceiver
import java.util.Calendar

data class AlarmEntity(
    var id: Long = 0,

    var alarmHour: Int = 0,

    var alarmMin: Int = 0,

    var isAM: Boolean = false,

    var days: ArrayList<Int>? = null,

    var isOn: Boolean = false,

    var label: String = "",

    var miniTime: Long = 0,

    var typeAlarmMission: Int = 0,

    var uriRingTone: String = "",

    var typeSnoozeInterval: Int = 0,

    var typeSnoozeTime: Int = 0,

    var volume: Float = 0F,

    val isOnSnooze: Boolean = false,

    var isSelectDelete: Int = 0,

    val nameReminder: String = "",

    val reminderIcon: Int = R.drawable.ic_reminder,

    val modeReminder: Int = -1,

    val severalTimes: String = "",

    val months: ArrayList<Int>? = null,
) {
    fun cancelAlarm(context: Context) {
        try {
            // Must match the intent scheduleAlarm created: same request code (the low 32 bits of
            // id) and the same receiver. Extras and flags don't count in the match, so a bare
            // Intent is enough.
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
            // Also voids the PendingIntent token itself, not just the pending alarm.
            intent.cancel()
        } catch (exception : Throwable){
            exception.printStackTrace()
        }
    }

    fun scheduleAlarm(context: Context) {
        try {
            val now = System.currentTimeMillis()
            // A miniTime already in the past schedules nothing.
            if (miniTime >= now) {
                val alarm = this
                val intentAlarm = Intent(context, AlarmReceiver::class.java)
                intentAlarm.putExtra("alarm-idALARM_ID_RECEIVER", alarm.id)
                intentAlarm.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val pendingAlarmIntent = PendingIntent.getBroadcast(
                    context,
                    alarm.id.toInt(),
                    intentAlarm,
                    PendingIntent.FLAG_MUTABLE
                )
                Log.d("AlarmLog", "setNextAlarm_alarm()..." + formatTime(miniTime))
                val alarmManager: AlarmManager? = try {
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                } catch (e: Exception) {
                    null
                }
                // If the service isn't available, the alarm is silently left unscheduled.
                alarmManager?.apply {
                    // Drop the seconds part so the alarm fires at the start of the minute
                    val seconds = try {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = miniTime

                        // Example: miniTime 07:30:45.250 gives 45000, so it fires at 07:30:00.250;
                        // milliseconds are kept.
                        calendar[Calendar.SECOND].times(1000)
                    } catch (exception: Exception) {
                        0
                    }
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
