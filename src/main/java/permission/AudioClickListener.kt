package permission

import android.Manifest
import android.os.Build
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct

/**
 * Asks for the permission to read the device's audio files (ringtones).
 */
class AudioClickListener(private val activity: PermissionAct) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.audioPermissionLauncher.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}
