/*
 * Routes one callback to the create-reminder screen's repeat popup, depending on whether a view is
 * passed.
 */
package app.reminder.callbacks

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class CreateReminderPopupCallback(private val activity: CreateReminderActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        if (view != null) {
            activity.showRepeatPopup(view)
        } else {
            // A null view closes any open popup. With no popup stored, the ?. call does nothing.
            activity.popupWindow?.dismiss()
        }
    }
}
