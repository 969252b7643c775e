/*
 * A click opens CreateReminderActivity with the chosen reminder attached as JSON, then dismisses
 * the activity's popup window if one is showing.
 */
package app.reminder.callbacks

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderActivity
import com.google.gson.Gson
import app.alarm.model.AlarmEntity

class ReminderEditClick(
    val activity: ReminderActivity,
    val reminder: AlarmEntity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(activity, CreateReminderActivity::class.java)
        // Gson serializes the whole AlarmEntity to a JSON string, stored under the extra key
        // key_data_reminder.
        intent.putExtra("key_data_reminder", Gson().toJson(reminder))
        activity.startActivity(intent)
        activity.popupWindow?.dismiss()
    }
}
