/*
 * Confirms a bedtime alarm. It posts MessageEvent(10) on the default EventBus, then runs
 * BedtimeToggleCoroutine for the alarm on the IO dispatcher in the settings view model's scope.
 */
package app.bedtime

import androidx.lifecycle.viewModelScope
import app.alarm.model.AlarmEntity
import alarm.schedule.MessageEvent
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ConfirmBedtimeAction(
    val activity: BedtimeSettingsActivity
) : (AlarmEntity) -> Unit {
    override fun invoke(alarm: AlarmEntity) {
        // The event is posted before the coroutine is launched, so subscribers receive it ahead of
        // any change the coroutine makes.
        EventBus.getDefault().post(MessageEvent(10))
        activity.apply {
            val vm = this.viewModel
            vm.viewModelScope.launch(Dispatchers.IO) {
                BedtimeToggleCoroutine(this@apply, alarm, vm).run()
            }
        }
    }
}
