/*
 * Snoozes a ringing alarm: the tap schedules an exact wake-up broadcast to AlarmReceiver five
 * minutes ahead, tells AlarmService to handle the wait action, then closes the ring screen.
 */
package ring

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService
import com.norsadex.simplealarm.alarm.reminder.service.receiver.AlarmReceiver
import com.norsadex.simplealarm.alarm.reminder.ui.ring.RingActivity

/**
 * Being a (View) -> Unit, an instance can be passed directly as a click-listener lambda.
 */
class SnoozeHandler(val activity: RingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        Log.d("SamPeters", "wait 5 minutes()...")
        // Re-rings 5 * 60 * 1000 = 300000 ms from now, waking the device. Request code 0 is
        // reused, so a repeat snooze matches the same PendingIntent and replaces the earlier
        // alarm.
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + 5 * 60 * 1000,
            PendingIntent.getBroadcast(
                activity, 0, Intent(activity, AlarmReceiver::class.java).apply {
                    // PendingIntent matching ignores extras, so this flag does not affect which
                    // earlier snooze gets replaced.
                    putExtra("KEY_RING_NOW_RECEIVER", true)
                }, PendingIntent.FLAG_IMMUTABLE
            )
        )

        val intent = Intent(activity, AlarmService::class.java)
        intent.action = "KEY_WAIT_5_MINUTE"
        // A foreground start obliges AlarmService to call startForeground promptly, or the system
        // stops it.
        activity.startForegroundService(intent)
        // Finished last, so the alarm and the service request are both issued before the screen
        // closes.
        activity.finish()
    }
}
