/*
 * Click handler that hands the chosen ringtone back to the caller. It reads the adapter's current
 * selection, copies its path and name into the activity's own intent as extras, sets RESULT_OK
 * with that intent and finishes. With an empty list or no selection, it shows a toast instead.
 */
package app.ringtone

import android.app.Activity
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity
import kotlin.jvm.internal.Lambda

class ConfirmRingtoneClick(val activity: RingtoneActivity) :
        Lambda<Unit>(1),
        Function1<View, Unit> {
    override fun invoke(view: View) {
        val ringtoneAdapter = activity.ringtoneAdapter
        // A negative selectedPosition counts as nothing selected.
        if (ringtoneAdapter.currentList.size > 0 && ringtoneAdapter.selectedPosition >= 0
        ) {
            val intent = activity.intent
            if (intent !== null) {
                val selectedRingtone = ringtoneAdapter.currentList[ringtoneAdapter.selectedPosition]
                intent.putExtra("KEY_GET_URI_RINGTONE", selectedRingtone.path)
                intent.putExtra("KEY_GET_NAME_RINGTONE", selectedRingtone.name)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                return
            }
            // A null intent ends here quietly, with no toast and no result set.
            return
        }
        activity.showToast(activity.getString(R.string.no_ringtone))
    }
}
