package alarm.mission

import android.app.Activity
import android.view.View
import app.reminder.ui.MissionListAdapter
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.AlarmMissionAct

class MissionResultHandler(
    private val activity: AlarmMissionAct
) : Function1<View, Unit> {

    /**
     * Sends the selected mission's type back through the launching intent with RESULT_OK and then
     * closes. adapter.selectedPosition must be a valid index into items.
     */
    override fun invoke(view: View) {
        val intent = activity.intent
        val adapter: MissionListAdapter = activity.missionAdapter
        val currentSelectedMission =
            adapter.items[adapter.selectedPosition]
        activity.setResult(
            Activity.RESULT_OK, intent.putExtra(
                "KEY_ALARM_MISSION_TYPE",
                currentSelectedMission.type
            )
        )
        activity.finish()
    }
}
