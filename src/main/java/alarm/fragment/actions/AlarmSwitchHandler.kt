/*
 * Switch callback for an alarm row: it asks the host MainActivity for its rating prompt, then
 * toggles the alarm's on/off state through the view model on the IO dispatcher.
 */
package alarm.fragment.actions

import androidx.lifecycle.viewModelScope
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmSwitchHandler(
    private val fragment: AlarmListFragment
) : (Int, AlarmEntity) -> Unit {

    override fun invoke(position: Int, alarm: AlarmEntity) {
        (fragment.activity as MainActivity).showRatingAfterClicks()

        val viewModel = fragment.viewModel
        val id = alarm.id
        // The id and context are read before the launch, and requireContext throws if the fragment
        // is detached.
        val context = fragment.requireContext()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateOnOffAlarmCoroutine(id, context)
        }
    }
}
