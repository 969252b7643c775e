package app.ringtone

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.dialog.DeniedPermissionDialog
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The audio permission answer for the ringtone screen: granted loads the list, denied shows the
 * denied dialog.
 */
class ForwardingCallback(val target: Any) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        val activity = this.target as RingtoneActivity
        if (isGranted) {
            val viewModel = activity.viewModel
            // The ringtone list is loaded on the IO dispatcher, away from the main thread, once
            // permission is granted.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadRingtones(activity)
            }
        } else {
            (activity.permissionDialog as DeniedPermissionDialog).show(
                activity.supportFragmentManager,
                null
            )
        }
    }
}
