/*
 * Handles a tap on the bedtime ringtone control by opening RingtoneActivity through the activity's
 * ringtoneLauncher. It passes the current ringtoneUri under KEY_URI_RINGTONE, and the pick comes
 * back through that launcher's result callback.
 */
package app.bedtime

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeActivity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity
import helpers.ViewUtils
import permission.PermissionBottomSheet

class BedtimeRingtoneClickAction(
    val activity: BedtimeActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (ViewUtils.isAudioPermissionGranted(activity)) {
            val intent = Intent(activity, RingtoneActivity::class.java)
            intent.putExtra(
                "KEY_URI_RINGTONE",
                activity.ringtoneUri
            )
            activity.ringtoneLauncher.launch(intent)
            return
        }
        // Without audio permission the sheet is shown with no-op callbacks, so a grant does
        // nothing until the next tap.
        PermissionBottomSheet.Launcher.show(
            activity.supportFragmentManager,
            activity,
            NoOpRingtoneAction,
            NoOpRingtoneDeniedAction,
            NoOpRingtoneCancelAction
        )
    }
}
