/*
 * Builds a key from a reminder's tone path and vibrate flag, so reminders with equal settings
 * share a key.
 */
package app.reminder

import com.norsadex.simplealarm.alarm.reminder.data.models.entity.ReminderEntity

class ReminderUtils {
    object ReminderKeys{
        @JvmStatic
        fun buildKey(reminder: ReminderEntity): String {
            return "${reminder.alertTonePath}-${reminder.isVibrate}"
        }
    }


}
