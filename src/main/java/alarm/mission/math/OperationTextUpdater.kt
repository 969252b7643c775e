/*
 * Observer callback that copies each emitted question string into the activity's math text view.
 */
package alarm.mission.math

import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct

class OperationTextUpdater(val activity: MathAlarmMissionAct) : Function1<String, Unit> {
    override fun invoke(mathOperation: String) {
        activity.binding.mathText.text = mathOperation
    }
}
