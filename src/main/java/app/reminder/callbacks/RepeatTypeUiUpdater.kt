/*
 * Brings the create-reminder screen in line with a repeat mode. It sets the mode label, then picks
 * which of two option layouts is visible.
 */
package app.reminder.callbacks

import app.alarm.model.RepeatMode
import helpers.ViewUtils
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.CreateReminderActivity

class RepeatTypeUiUpdater(private val activity: CreateReminderActivity) : Function1<RepeatMode, Unit> {
    override fun invoke(repeatMode: RepeatMode) {
        // SEVERAL_TIMES_A_DAY, and any mode not listed, falls into else.
        val label = when (repeatMode) {
            RepeatMode.REPEATS_ANNUALLY -> activity.getString(R.string.repeats_annually)
            RepeatMode.REPEATS_MONTHLY -> activity.getString(R.string.repeats_monthly)
            RepeatMode.NOT_REPEAT -> activity.getString(R.string.does_not_repeat)
            else -> activity.getString(R.string.several_times_a_day)
        }
        activity.binding.txtModeReminder.text = label
        // After each call, exactly one layout is visible. lytSeveralTime is shown only for
        // SEVERAL_TIMES_A_DAY; every other mode shows lytRepeatsMonth.
        when (repeatMode) {
            RepeatMode.SEVERAL_TIMES_A_DAY -> {
                ViewUtils.show(activity.binding.lytSeveralTime)
                ViewUtils.hide(activity.binding.lytRepeatsMonth)
            }
            RepeatMode.NOT_REPEAT -> {
                ViewUtils.show(activity.binding.lytRepeatsMonth)
                ViewUtils.hide(activity.binding.lytSeveralTime)
            }
            RepeatMode.REPEATS_MONTHLY -> {
                ViewUtils.hide(activity.binding.lytSeveralTime)
                ViewUtils.show(activity.binding.lytRepeatsMonth)
            }
            else -> {
                ViewUtils.show(activity.binding.lytRepeatsMonth)
                ViewUtils.hide(activity.binding.lytSeveralTime)
            }
        }
    }
}
