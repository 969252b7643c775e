/*
 * Applies the hour and minute chosen in the time dialog to the alarm. It recomputes the next fire
 * time from the alarm's days, hour and minute, then saves and reschedules the alarm through
 * UpdateBedtimeAlarmCoroutine on the IO dispatcher.
 */
package app.bedtime

import app.alarm.add.AlarmTimes
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveBedtimeAction(
    val alarm: AlarmEntity,
    val activity: BedtimeSettingsActivity
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, min: Int) {
        alarm.alarmHour = hour
        alarm.alarmMin = min
        // miniTime is computed after the hour and minute are set, so it reflects the newly chosen
        // time.
        alarm.miniTime = AlarmTimes.nextAlarmTime(
            alarm.days,
            alarm.alarmHour,
            alarm.alarmMin
        )
        activity.apply {
            val vm = this.viewModel
            vm.viewModelScope.launch(Dispatchers.IO) {
                UpdateBedtimeAlarmCoroutine(this@apply, alarm, vm).run()
            }
        }
    }
}
