/*
 * Click callback that finishes the given activity, whichever view was clicked.
 */
package alarm.mission.math

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct

class FinishActivityAction(val activity: MathAlarmMissionAct) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
