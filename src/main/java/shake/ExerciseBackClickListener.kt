package shake

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.exercise.ExerciseAlarmAct

/**
 * The clicked view is ignored; this only finishes the shake screen.
 */
class ExerciseBackClickListener(private val activity: ExerciseAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
