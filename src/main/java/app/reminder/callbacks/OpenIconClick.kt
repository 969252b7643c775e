/*
 * A click builds an Intent for IconActivity and hands it to the activity's iconLauncher; this
 * class handles no result itself.
 */
package app.reminder.callbacks

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.IconActivity

class OpenIconClick(
    val activity: CreateReminderActivity,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val intent = Intent(activity, IconActivity::class.java)
        activity.iconLauncher.launch(intent)
    }
}
