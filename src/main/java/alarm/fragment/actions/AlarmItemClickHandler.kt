/*
 * Click callback for an alarm row: in the fragment's add mode it flips the row's delete-selection
 * mark and republishes the list, otherwise it opens the edit screen for that alarm.
 */
package alarm.fragment.actions

import android.content.Intent
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct

class AlarmItemClickHandler(
    private val fragment: AlarmListFragment
) : (Int, AlarmEntity) -> Unit {

    override fun invoke(position: Int, alarm: AlarmEntity) {
        if (fragment.isAddMode) {
            // Selection Mode
            val viewModel = fragment.viewModel
            val list = viewModel.snapshotAlarms()
            // The row is looked up by position in the view model's snapshot, not through the alarm
            // argument. A mark of 1 becomes 2, and any other value, such as 0 or 2, becomes 1.
            list?.get(position)?.apply {
                if (isSelectDelete == 1) {
                    isSelectDelete = 2
                } else {
                    isSelectDelete = 1
                }
            }

            // Assigning the list back to alarms is how observers learn of the changed mark.
            viewModel.alarms.value = list
            fragment.viewModel.refreshNextAlarm(fragment.requireContext())

        } else {
            // Edit Mode
            val intent = Intent(fragment.requireActivity(), EditAlarmAct::class.java).apply {
                // The edit screen must read the id under this same key.
                putExtra("KEY_ID_EDIT_ALARM", alarm.id)
            }
            fragment.startActivity(intent)
        }
    }
}
