/*
 * Closes the create-reminder screen when the bound view is clicked. The view argument is not read.
 */
package app.reminder.callbacks

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class CreateReminderFinishClick(private val activity: CreateReminderActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
