/*
 * Opens TimeSettingsDialog preset to the alarm's hour and minute. Saving in the dialog calls
 * SaveBedtimeAction with the same alarm and activity.
 */
package app.bedtime

import app.alarm.model.AlarmEntity
import app.dialog.TimeSettingsDialog
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsActivity

class EditBedtimeAction(
    val activity: BedtimeSettingsActivity
) : (AlarmEntity) -> Unit {
    override fun invoke(alarm: AlarmEntity) {
        activity.also { act ->
            TimeSettingsDialog().apply {
                hour = alarm.alarmHour
                minute = alarm.alarmMin
                onSaveClicked = SaveBedtimeAction(alarm, act)
            }.show(
                act.supportFragmentManager,
                null
            )
        }
    }
}
