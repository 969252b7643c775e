package com.norsadex.simplealarm.alarm.reminder.data.models.entity

/**
 * A row of the reminder table (the second reminder design, which no screen uses); only the columns
 * ReminderUtils reads.
 */
data class ReminderEntity(
    var alertTonePath: String = "",
    var isVibrate: Boolean = false,
)
