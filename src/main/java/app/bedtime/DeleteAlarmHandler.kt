package app.bedtime

import android.app.Activity
import android.content.SharedPreferences
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.binding.BedTimeBaseBinding
import app.binding.AlarmEditBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeActivity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity-result callback for two pickers: listenerType selects the branch, and receiver must be
 * the activity that branch casts it to, or a ClassCastException follows.
 */
class DeleteAlarmHandler(val receiver: Any, val listenerType: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(o: ActivityResult) {
        when (listenerType) {
            // Branch 0 handles the ringtone picker on BedtimeActivity.
            0 -> {
                val activity = receiver as BedtimeActivity
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        activity.ringtoneUri = it.getStringExtra("KEY_GET_URI_RINGTONE").toString()
                        activity.ringtoneName = it.getStringExtra("KEY_GET_NAME_RINGTONE").toString()
                        (activity.binding as BedTimeBaseBinding).txtRingTone.text = activity.ringtoneName
                        val viewModel = activity.viewModel
                        val uri = activity.ringtoneUri
                        // The stored alarms are updated on the IO dispatcher, while the label and
                        // preferences are updated at once on the calling thread.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.updateUriRingTon(uri)
                        }
                        val uriValue: String = activity.ringtoneUri
                        // commit() writes synchronously before returning; uri and uri_name go
                        // through two separate commits.
                        val editor: SharedPreferences.Editor = activity.getSharedPreferences("data", 0).edit()
                        editor.putString("uri", uriValue)
                        editor.commit()
                        val name: String = activity.ringtoneName
                        val editor1: SharedPreferences.Editor = activity.getSharedPreferences("data", 0).edit()
                        editor1.putString("uri_name", name)
                        editor1.commit()
                    }
                }
            }
            else -> {
                // Any listenerType other than 0 handles the mission picker on EditAlarmAct.
                val activity = receiver as EditAlarmAct
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        // If the extra is absent, the current missionType is kept as the default.
                        activity.missionType = it.getIntExtra("KEY_ALARM_MISSION_TYPE", activity.missionType)
                        (activity.binding as AlarmEditBaseBinding).tvContentAlarmMission.text = when (activity.missionType) {
                            2 -> activity.getString(R.string.exercise)
                            3 -> activity.getString(R.string.math)
                            4 -> activity.getString(R.string.memorize)
                            5 -> activity.getString(R.string.random)
                            else -> activity.getString(R.string.off)
                        }
                    }
                }
            }
        }
    }
}
