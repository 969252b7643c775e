/*
 * Copies the snooze interval, snooze time and on/off flag from an OK result's extras into the edit
 * activity. A null intent changes nothing.
 */
package app.alarm.editalarm

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct

/**
 * Takes SnoozeAct's choices into the edit screen; a cancelled result keeps the current values.
 */
class SnoozeResultCallback(val activity: EditAlarmAct) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // Each read falls back to the field's own value, so a missing key leaves that
                // field unchanged. The interval is read as a Long and the time as an Int.
                activity.snoozeInterval = it.getLongExtra("KEY_SNOOZE_INTERVAL", activity.snoozeInterval)
                activity.snoozeTime = it.getIntExtra("KEY_SNOOZE_TIME", activity.snoozeTime)
                activity.isOnSnooze = it.getBooleanExtra("KEY_ON_SNOOZE", activity.isOnSnooze)
            }
        }
    }
}
