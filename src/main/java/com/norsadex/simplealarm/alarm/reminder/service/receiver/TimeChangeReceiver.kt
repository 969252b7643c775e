package com.norsadex.simplealarm.alarm.reminder.service.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import alarm.schedule.MessageEvent
import org.greenrobot.eventbus.EventBus

class TimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            when (intent?.action) {
                // ACTION_TIME_TICK arrives every minute, so subscribers get MessageEvent(1) at
                // least that often, as well as on clock, zone or date changes.
                Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_TICK, Intent.ACTION_DATE_CHANGED -> {
                    try {
                        EventBus.getDefault().post(MessageEvent(1))
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }
}
