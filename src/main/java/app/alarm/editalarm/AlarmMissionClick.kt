/*
 * Click handler that starts AlarmMissionAct through the activity's missionLauncher, passing the
 * mission label currently shown under KEY_ALARM_MISSION_TYPE; if the view has no text, the extra
 * is null.
 */
package app.alarm.editalarm

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.AlarmMissionAct
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct

class AlarmMissionClick(val activity: EditAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(activity, AlarmMissionAct::class.java)
        intent.putExtra("KEY_ALARM_MISSION_TYPE", activity.binding.tvContentAlarmMission.text?.toString())
        activity.missionLauncher.launch(intent)
    }
}
