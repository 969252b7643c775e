package addalarm

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct

/**
 * Ringtone picker result for the add screen (type 0): the picked path is kept for saving and its
 * name is shown. A cancelled result leaves both unchanged.
 */
class AlarmRingtoneResultCallback(val activity: AddAlarmAct, val type: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                activity.ringtoneUri = it.getStringExtra("KEY_GET_URI_RINGTONE") ?: activity.ringtoneUri
                activity.ringtoneName = it.getStringExtra("KEY_GET_NAME_RINGTONE") ?: activity.ringtoneUri
                activity.binding.tvContentRingtone.text = activity.ringtoneName
            }
        }
    }
}
