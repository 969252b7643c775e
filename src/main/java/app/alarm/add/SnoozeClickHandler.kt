/*
 * Click handler that opens SnoozeAct with the current snooze settings and launches it through
 * snoozeLauncher.
 */
package app.alarm.add

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.snooze.SnoozeAct

class SnoozeClickHandler(val activity: AddAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        // SnoozeAct returns its choices under the same keys.
        val intent = Intent(activity, SnoozeAct::class.java).apply {
            // The interval goes under KEY_SNOOZE_INTERVAL and the count under KEY_SNOOZE_TIME, so
            // the key names do not match the field names.
            putExtra("KEY_SNOOZE_INTERVAL", activity.snoozeMillis)
            putExtra("KEY_SNOOZE_TIME", activity.snoozeCount)
            putExtra("KEY_ON_SNOOZE", activity.isOnSnooze)
        }
        activity.snoozeLauncher.launch(intent)
    }

}
