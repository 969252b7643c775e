/*
 * Reacts to the bedtime switch state. It sets the on or off icon, shows txtBedTime and txtTime
 * only while checked, and when checked asks the view model to refresh the next times.
 */
package app.bedtime

import androidx.core.view.isVisible
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeActivity

class BedtimeToggleStateObserver(
    val activity: BedtimeActivity
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        val icon = if (isChecked) {
            R.drawable.icon_start_slarm
        } else {
            R.drawable.icon_off_alarm
        }

        activity.binding.apply {
            switchTime.setImageResource(icon)
            txtBedTime.isVisible = isChecked
            txtTime.isVisible = isChecked

            // The refresh runs only on the checked path, so unchecking hides the last shown times
            // without changing them.
            if (isChecked) {
                activity.viewModel.refreshNextTimes(activity)
            }
        }
    }
}
