/*
 * Turns a reminder or boot broadcast into one WorkManager request for ReminderService. On boot the
 * input data is REBOOT_DATA=true. Otherwise it is the REMINDER_DATA int, and the request is tagged
 * with it. BaseReceiver's onReceive runs first.
 */
package com.norsadex.simplealarm.alarm.reminder.service.receiver

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import base.BaseReceiver
import com.norsadex.simplealarm.alarm.reminder.service.ReminderService
import java.util.HashMap

class ReminderReceiver : BaseReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        val reminderData = intent?.getIntExtra("REMINDER_DATA", -1)
        // With a null action or null intent, this comparison is false, so the broadcast goes to
        // the reminder branch.
        val isRebootData = intent?.action.equals("android.intent.action.BOOT_COMPLETED", ignoreCase = false)
        val reminderServiceWork = OneTimeWorkRequest.Builder(ReminderService::class.java)
        // If the expedited quota is used up, the request runs as ordinary work instead of being
        // rejected.
        reminderServiceWork.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        if (isRebootData){
            val dataMap = HashMap<String, Any>()
            dataMap["REBOOT_DATA"] = true
            val data = Data.Builder().putAll(dataMap).build()
            reminderServiceWork.setInputData(data)

            WorkManager.getInstance(context).enqueue(reminderServiceWork.build())

        } else {
            // -1 is the default for a missing extra, so a broadcast with neither the boot action
            // nor a reminder id enqueues nothing.
            if (reminderData != null && reminderData != -1) {
                val dataMap = HashMap<String, Any>()
                dataMap["REMINDER_DATA"] = reminderData
                val data = Data.Builder().putAll(dataMap).build()
                reminderServiceWork.setInputData(data)
                // The tag is the id as text, for example 42 becomes "42", so the work for one
                // reminder can be looked up or cancelled by tag.
                reminderServiceWork.addTag(reminderData.toString())

                WorkManager.getInstance(context).enqueue(reminderServiceWork.build())
            }

        }


    }
}
