/*
 * Handles turning bedtime on. With notifications enabled and overlay permission granted, it
 * launches UpdateAllBedtimeCoroutine in the view model's scope and posts MessageEvent(10) on the
 * default EventBus. Without them it shows PermissionBottomSheet with no-op callbacks.
 */
package app.bedtime

import android.provider.Settings
import android.view.View
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeActivity
import alarm.schedule.MessageEvent
import helpers.ViewUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import permission.PermissionBottomSheet

class BedtimeToggleOnAction(
    val activity: BedtimeActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (ViewUtils.isNotificationEnabled(activity) &&
            Settings.canDrawOverlays(activity)
        ) {
            val vm = activity.viewModel
            vm.viewModelScope.launch {
                UpdateAllBedtimeCoroutine(vm, activity).run()
            }
            // The post does not wait for the launched coroutine, so subscribers may get the event
            // before the update finishes.
            EventBus.getDefault().post(MessageEvent(10))
        } else {
            PermissionBottomSheet.Launcher.show(
                activity.supportFragmentManager,
                activity,
                NoOpBedtimeAction,
                NoOpBedtimeDeniedAction,
                NoOpBedtimeCancelAction
            )
        }
    }
}
