package app.reminder.callbacks

import android.widget.PopupWindow
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class CreateReminderDismissListener(private val activity: CreateReminderActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Runs on every dismissal, so popupAnchor is null after any close.
        activity.viewModel.popupAnchor.value = null
    }
}
