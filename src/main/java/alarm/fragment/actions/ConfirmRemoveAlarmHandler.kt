/*
 * Remove callback for an alarm row: it shows a confirmation dialog from the fragment's child
 * fragment manager. On confirm, it deletes the alarm by id on the IO dispatcher in the view
 * model's scope, refreshes the next alarm and cancels the alarm.
 */
package alarm.fragment.actions

import androidx.lifecycle.viewModelScope
import app.alarm.model.AlarmEntity
import app.dialog.ConfirmDeleteAlarmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmRemoveAlarmHandler(
    private val fragment: AlarmListFragment
) : (Int, AlarmEntity) -> Unit {

    override fun invoke(position: Int, alarm: AlarmEntity) {
        val dialog = ConfirmDeleteAlarmDialog()
        dialog.onConfirm = {
            val viewModel = fragment.viewModel
            val id = alarm.id
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                deleteAlarmByIdCoroutine(viewModel, id)
            }
            fragment.viewModel.refreshNextAlarm(dialog.requireContext())
            alarm.cancelAlarm(dialog.requireContext())
        }
        dialog.show(fragment.childFragmentManager, null)
    }
}
