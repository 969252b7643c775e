package app.alarm.add

import app.binding.SettingsBaseBinding
import com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomEditText
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct

class ClearTextListener(private val activity: AddAlarmAct) : CustomEditText.Listener {
    override fun onAction(action: CustomEditText.Listener.Action) {
        when (action) {
            // Only CLEAR_TEXT empties the title field; every other action is ignored.
            CustomEditText.Listener.Action.CLEAR_TEXT -> (activity.binding as SettingsBaseBinding).titleEdit.setText(
                ""
            )
            else -> {}
        }
    }
}
