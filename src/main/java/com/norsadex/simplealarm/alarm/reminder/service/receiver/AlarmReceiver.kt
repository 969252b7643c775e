/*
 * Routes broadcasts to services. Boot completion starts RescheduleAlarmsService, a true
 * KEY_RING_NOW_RECEIVER extra starts AlarmService with KEY_RING_NOW, and anything else starts
 * AlarmService with action "Ring" and the alarm id. Each branch returns after its start, and every
 * failure is printed and swallowed.
 */
package com.norsadex.simplealarm.alarm.reminder.service.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService
import com.norsadex.simplealarm.alarm.reminder.service.RescheduleAlarmsService
import starter.ServiceStarter

class AlarmReceiver : BroadcastReceiver() {
    /**
     * Starts at -1, the same default used when the id extra is missing. So while it is still -1, a
     * broadcast without an id matches it and is dropped.
     */
    var lastAlarmId: Long = -1
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val ringNow = intent.getBooleanExtra("KEY_RING_NOW_RECEIVER", false)
            val action = intent.action
            // The boot check comes before the ring-now flag, so a boot broadcast is never treated
            // as a ring.
            if (Intent.ACTION_BOOT_COMPLETED == action) {
                try {
                    ServiceStarter.start(
                        context,
                        Intent(context, RescheduleAlarmsService::class.java)
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return
            }
            if (ringNow) {
                try {
                    val serviceIntent = Intent(context, AlarmService::class.java)
                    serviceIntent.putExtra("KEY_RING_NOW", true)
                    ServiceStarter.start(context, serviceIntent)
                }catch (e: Throwable){
                    e.printStackTrace()
                }
                return
            } else try {
                // skip an alarm id that was already handled
                val currentAlarmId = intent.getLongExtra("alarm-idALARM_ID_RECEIVER", -1)
                // For example, two broadcasts carrying id 5 that reach the same instance start the
                // service only once. An id of 6 after 5 passes and replaces the stored id.
                if (lastAlarmId == currentAlarmId) {
                    return
                }
                lastAlarmId = currentAlarmId
                val serviceIntent = Intent(context, AlarmService::class.java)
                serviceIntent.action = "Ring"
                // The id is read from alarm-idALARM_ID_RECEIVER but passed on under the key
                // alarm-id.
                serviceIntent.putExtra("alarm-id", lastAlarmId)
                ServiceStarter.start(context, serviceIntent)
            }catch (e: Throwable) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
