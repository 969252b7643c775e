package alarm.mission.math

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct
import helpers.hideKeyboard

class HideKeyboardClickAction(val activity: MathAlarmMissionAct) : Function1<View, Unit> {
    /**
     * The clicked view is ignored; the keyboard is hidden and the focus cleared.
     */
    override fun invoke(view: View) {
        hideKeyboard(activity)
    }
}
