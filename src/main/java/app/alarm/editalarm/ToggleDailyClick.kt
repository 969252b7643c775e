/*
 * Switches the daily label between the daily-alarm text and the cancel text, then passes the
 * earlier state to setDailyAlarmCoroutine on an IO coroutine.
 */
package app.alarm.editalarm

import android.view.View
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToggleDailyClick(val activity: EditAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the label has no text, there is nothing to toggle, so the click is ignored.
        val curTxt = activity.binding.tvDailyAlarm.text?.toString() ?: return
        val newTxt: String
        if (curTxt == activity.getString(R.string.daily_alarm)) {

            newTxt = activity.getString(R.string.cancel)
        } else {

            newTxt = activity.getString(R.string.daily_alarm)
        }
        activity.binding.tvDailyAlarm.text = newTxt

        val viewModel = activity.viewModel
        // True when the label showed the daily text before the tap, which means it now shows
        // cancel.
        val isDaily = curTxt == activity.getString(R.string.daily_alarm)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            setDailyAlarmCoroutine(viewModel, isDaily)
        }
    }
}
