package app.reminder.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderActivity
import app.alarm.model.AlarmEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Click handler that removes this reminder from the shown list and from storage, cancels its
 * scheduled alarm, then closes the popup.
 */
class ReminderDeleteClick(
    val activity: ReminderActivity,
    val reminder: AlarmEntity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        // The id is read once so the list lookup and the delete use the same value.
        val id = reminder.id
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val alarmList = viewModel.alarms.value
            val index = alarmList?.indexOfFirst { it.id == id }
            // Drop the deleted reminder from the shown list before removing it from storage; a
            // list that no longer shows it (index -1) is left as it is.
            if (alarmList != null && index != null && index >= 0) {
                val newList = alarmList.toMutableList()
                newList.removeAt(index)
                viewModel.alarms.postValue(newList)
            }
            viewModel.alarmRepository.deleteAlarm(id)
        }
        reminder.cancelAlarm(activity)
        activity.popupWindow?.dismiss()
    }
}
