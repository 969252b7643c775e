/*
 * Forwards a notification button to AlarmService. A broadcast whose boolean extra KEY_STOP or
 * KEY_WAIT_5_MINUTE is true becomes a service intent whose action is that key. Stop is checked
 * first, so if both are true only stop is sent; a broadcast with neither is ignored.
 */
package com.norsadex.simplealarm.alarm.reminder.service.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService
import starter.ServiceStarter

class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (intent.getBooleanExtra("KEY_STOP", false)) {
                sendAction(context, "KEY_STOP")
            } else if(intent.getBooleanExtra("KEY_WAIT_5_MINUTE", false)){
                sendAction(context, "KEY_WAIT_5_MINUTE")
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Any action string can be sent this way; start failures are printed, not thrown.
         */
        fun sendAction(context: Context, action: String) {
            try {
                val intent = Intent(context, AlarmService::class.java)
                intent.action = action
                ServiceStarter.start(context, intent)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }
}
