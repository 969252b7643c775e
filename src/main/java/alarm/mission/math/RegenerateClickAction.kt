/*
 * Click callback that asks the view model for a new question and ignores the clicked view.
 */
package alarm.mission.math

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct

class RegenerateClickAction(val activity: MathAlarmMissionAct) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.viewModel.generateQuestion()
    }
}
