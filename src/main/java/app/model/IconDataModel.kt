/*
 * UI entry for an icon; every field has a default, so IconDataModel() is a reminder icon.
 */
package app.model

import app.alarm.model.ReminderType
import com.norsadex.simplealarm.alarm.reminder.R

data class IconDataModel(
    val id: Int = 0,
    val iconId: Int = R.drawable.ic_reminder,
    val name: String = "",
    val mode: ReminderType = ReminderType.REMINDER
)
