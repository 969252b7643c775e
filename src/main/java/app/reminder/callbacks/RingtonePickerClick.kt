/*
 * Opens the ringtone picker when audio permission is held, and otherwise shows a permission sheet.
 */
package app.reminder.callbacks

import android.content.Intent
import android.view.View
import helpers.ViewUtils
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import permission.PermissionBottomSheet

class RingtonePickerClick(private val activity: CreateReminderActivity) : Function1<View, Unit> {
    override fun invoke(v: View) {
        if (ViewUtils.isAudioPermissionGranted(activity)) {
            val intent = Intent(activity, RingtoneActivity::class.java)
            // The current ringtoneUri is passed under KEY_URI_RINGTONE, and the picker's result
            // comes back through ringtoneLauncher.
            intent.putExtra("KEY_URI_RINGTONE", activity.viewModel.ringtoneUri)
            activity.ringtoneLauncher.launch(intent)
        } else {
            // All three callbacks are empty, so granting permission does not open the picker. The
            // user must tap again.
            PermissionBottomSheet.launch(
                activity.supportFragmentManager,
                activity,
                {},
                {},
                {}
            )
        }
    }
}
