package app.reminder.callbacks

import android.widget.PopupWindow
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderActivity

class ReminderDismissListener(private val activity: ReminderActivity) :
    PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // Runs on every dismissal, so popupAnchor is null after any close.
        activity.viewModel.popupAnchor.value = null
    }

}
