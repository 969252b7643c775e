package alarm.mission.math

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct
import helpers.hideKeyboard

class RestartClickAction(val activity: MathAlarmMissionAct) : Function1<View, Unit> {
    /**
     * The clicked view is ignored; the whole activity is restarted.
     */
    override fun invoke(p1: View) {
        hideKeyboard(activity)
    }
}
