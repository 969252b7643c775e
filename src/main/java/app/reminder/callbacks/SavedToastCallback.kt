/*
 * Shows a fixed "Successfully" toast and closes the create-reminder screen. isSaved is not read,
 * so true and false act the same.
 */
package app.reminder.callbacks

import android.widget.Toast
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class SavedToastCallback(private val activity: CreateReminderActivity) : Function1<Boolean, Unit> {
    override fun invoke(isSaved: Boolean) {
        Toast.makeText(activity, "Successfully", Toast.LENGTH_SHORT)
            .show()
        activity.finish()
    }
}
