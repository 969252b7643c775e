/*
 * Click handler for the ringtone row. With audio permission it opens RingtoneActivity through the
 * activity's ringtoneLauncher. Without it, the permission bottom sheet is shown instead.
 */
package app.alarm.add

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity
import helpers.ViewUtils
import app.alarm.editalarm.NoOpAllow
import app.alarm.editalarm.NoOpCancel
import app.alarm.editalarm.NoOpDismissed
import permission.PermissionBottomSheet

class RingtoneClickHandler(val activity: AddAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        if (ViewUtils.isAudioPermissionGranted(activity)) {
            val intent = Intent(activity, RingtoneActivity::class.java).apply {
                // Sends the activity's current ringtoneUri under KEY_URI_RINGTONE.
                putExtra("KEY_URI_RINGTONE", activity.ringtoneUri)
            }
            activity.ringtoneLauncher.launch(intent)
        } else {
            // The picker is not launched in this branch, and the sheet gets the NoOpAllow,
            // NoOpCancel and NoOpDismissed objects as its handlers.
            PermissionBottomSheet.launch(
                activity.supportFragmentManager,
                activity,
                NoOpAllow,
                NoOpCancel,
                NoOpDismissed
            )
        }
    }
}
