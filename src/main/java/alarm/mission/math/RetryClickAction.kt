package alarm.mission.math

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct
import helpers.hideKeyboard

class RetryClickAction(val activity: MathAlarmMissionAct) : Function1<View, Unit> {
    /**
     * The clicked view is ignored; a restart is how a new attempt starts.
     */
    override fun invoke(p1: View) {
        hideKeyboard(activity)
    }
}
