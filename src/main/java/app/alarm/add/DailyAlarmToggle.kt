/*
 * Click handler that flips the daily alarm label between its daily and cancel strings, then
 * applies the matching daily setting in a coroutine on the IO dispatcher.
 */
package app.alarm.add

import android.view.View
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DailyAlarmToggle(val activity: AddAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        val nowText = activity.binding.tvDailyAlarm.text?.toString()
        nowText?.also {
            activity.binding.tvDailyAlarm.text =
                if (nowText == activity.getString(R.string.daily_alarm))
                    activity.getString(R.string.cancel) else
                    activity.getString(R.string.daily_alarm)
            val model = activity.viewModel
            // Read from the text before the swap: tapping while daily_alarm is shown sets isDaily
            // to true and the label to cancel, and tapping again sends false.
            val isDaily = nowText == activity.getString(R.string.daily_alarm)
            model.viewModelScope.launch(Dispatchers.IO) {
                setDailyAlarm(model, isDaily)
            }
        }

    }
}
