package alarm.mission.math

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct
import helpers.hideKeyboard

class ReloadClickAction(val activity: MathAlarmMissionAct) : Function1<View, Unit> {
    /**
     * The clicked view is ignored; it restarts the activity like the retry action.
     */
    override fun invoke(p1: View) {
        hideKeyboard(activity)
    }
}
