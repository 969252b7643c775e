package app.ringtone

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity
import kotlin.jvm.internal.Lambda

class ConfirmRingtoneClick(val activity: RingtoneActivity) :
        Lambda<Unit>(1),
        Function1<View, Unit> {
    override fun invoke(view: View) {
        val activity = this.activity
        val ringtoneAdapter = activity.ringtoneAdapter
        // A selection is needed: a non-empty list and a position of at least 0. Otherwise the
        // toast is shown and the screen stays open.
        if (ringtoneAdapter.currentList.size > 0 && ringtoneAdapter.selectedPosition >= 0
        ) {
            val intent = activity.intent
            // With no intent, nothing happens: no result, no toast, no finish.
            if (intent !== null) {
                val value = ringtoneAdapter
                val selectedRingtone = value.currentList[value.selectedPosition]
                intent.putExtra("KEY_GET_URI_RINGTONE", selectedRingtone.path)
                intent.putExtra("KEY_GET_NAME_RINGTONE", selectedRingtone.name)
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1, intent)
                activity.finish()
                return
            }
            return
        }
        activity.showToast(activity.getString(R.string.no_ringtone))
    }
}
