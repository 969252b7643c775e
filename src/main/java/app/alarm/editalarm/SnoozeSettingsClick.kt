/*
 * Click handler that opens SnoozeAct with the current snooze interval, snooze time and snooze
 * on/off flag as extras; the result comes back to the activity through snoozeLauncher.
 */
package app.alarm.editalarm

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.snooze.SnoozeAct

class SnoozeSettingsClick(val activity: EditAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(activity, SnoozeAct::class.java)
        intent.putExtra("KEY_SNOOZE_INTERVAL", activity.snoozeInterval)
        intent.putExtra("KEY_SNOOZE_TIME", activity.snoozeTime)
        intent.putExtra("KEY_ON_SNOOZE", activity.isOnSnooze)
        activity.snoozeLauncher.launch(intent)
    }
}
