/*
 * Ringtone click handler: with audio permission it opens RingtoneActivity through ringtoneLauncher
 * and passes the current ringtone URI; without permission it shows the permission sheet instead.
 */
package app.alarm.editalarm

import android.content.Intent
import android.view.View
import helpers.ViewUtils
import permission.PermissionBottomSheet
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity

class PickRingtoneClick(val activity: EditAlarmAct) : (View) -> Unit {

    override fun invoke(view: View) {
        if (ViewUtils.isAudioPermissionGranted(activity)) {
            val intent = Intent(activity, RingtoneActivity::class.java)
            intent.putExtra("KEY_URI_RINGTONE", activity.ringtoneUri)
            activity.ringtoneLauncher.launch(intent)
        } else {
            // All three callbacks do nothing, so this handler takes no further step, whichever way
            // the sheet closes.
            PermissionBottomSheet.Launcher.show(activity.supportFragmentManager, activity,
                NoOpAllow, NoOpCancel,
                NoOpDismissed)
        }
    }
}
