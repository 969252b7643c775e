/*
 * Closes the reminder list screen on click. The view argument is not read.
 */
package app.reminder.callbacks

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderActivity

class ReminderFinishClick(private val activity: ReminderActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
