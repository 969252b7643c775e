/*
 * Opens an empty create-reminder screen from the reminder list. Unlike EditReminderStarter, it
 * passes no key_data_reminder extra.
 */
package app.reminder.callbacks

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderActivity

class StartCreateReminderClick(private val activity: ReminderActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.startActivity(
            Intent(
                activity,
                CreateReminderActivity::class.java
            )
        )
    }
}
