package app.alarm.add

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.AlarmMissionAct
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import helpers.ViewUtils
import app.alarm.editalarm.NoOpAllow
import app.alarm.editalarm.NoOpCancel
import app.alarm.editalarm.NoOpDismissed
import permission.PermissionBottomSheet

/**
 * Click handler for the mission option; it shows the permission sheet or opens AlarmMissionAct.
 */
class AlarmMissionClick(private val activity: AddAlarmAct) : (View) -> Unit {
    override fun invoke(v: View) {
        // Without the overlay permission, ask for it first; otherwise open the mission screen
        if (!ViewUtils.isAudioPermissionGranted(activity) && !Settings.canDrawOverlays(activity)) {
            // This runs only when both the helper check and the system overlay check fail.
            PermissionBottomSheet.Launcher.show(
                activity.supportFragmentManager,
                activity,
                NoOpAllow,
                NoOpCancel,
                NoOpDismissed
            )
        } else {
            // Launched through the activity's missionLauncher so the result returns to its
            // callback.
            activity.missionLauncher.launch(
                Intent(
                    activity,
                    AlarmMissionAct::class.java
                ).apply {
                    // The extra is null when tvContentAlarmMission has no text.
                    putExtra(
                        "KEY_ALARM_MISSION_TYPE",
                        activity.binding.tvContentAlarmMission.text?.toString()
                    )
                }
            )
        }
    }
}
