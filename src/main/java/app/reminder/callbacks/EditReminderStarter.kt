/*
 * Opens the create-reminder screen for a given AlarmEntity, passing the entity in as a single JSON
 * string built with Gson.
 */
package app.reminder.callbacks

import android.content.Intent
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderActivity
import com.google.gson.Gson

class EditReminderStarter(private val activity: ReminderActivity) : Function1<AlarmEntity, Unit> {
    override fun invoke(alarmEntity: AlarmEntity) {
        val intent = Intent(activity, CreateReminderActivity::class.java)
        // The JSON goes under key_data_reminder. StartCreateReminderClick opens the same screen
        // without this extra.
        intent.putExtra("key_data_reminder", Gson().toJson(alarmEntity))
        activity.startActivity(intent)
    }
}
