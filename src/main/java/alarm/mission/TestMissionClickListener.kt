/*
 * Click handler that opens the practice screen for the activity's current mission type. The type
 * is matched against the localized math, exercise, memorize and random strings, and random picks
 * one of the three screens. Every launched intent carries the same extra key with the value 1. Any
 * other type, such as off, starts nothing.
 */
package alarm.mission

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.AlarmMissionAct
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.exercise.ExerciseAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.math.MathAlarmMissionAct
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.memorize.MemorizeAct

class TestMissionClickListener(private val activity: AlarmMissionAct) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        val currentAlarmMissionType = activity.missionType

        // The comparison uses resource strings, so missionType must hold the displayed text in the
        // current locale, not a numeric type.
        if (currentAlarmMissionType == activity.getString(R.string.math)) {
            Intent(activity, MathAlarmMissionAct::class.java).apply {
                putExtra("Alarm_Mission_Math", 1)
            }.also {
                activity.startActivity(it)
            }

        } else if (currentAlarmMissionType == activity.getString(R.string.exercise)) {
            Intent(activity, ExerciseAlarmAct::class.java).apply {
                putExtra("Alarm_Mission_Math", 1)
            }.also {
                activity.startActivity(it)
            }
        } else if (currentAlarmMissionType == activity.getString(R.string.memorize)){
            Intent(activity, MemorizeAct::class.java).apply {
                putExtra("Alarm_Mission_Math", 1)
            }.also {
                activity.startActivity(it)
            }
        }else if (currentAlarmMissionType == activity.getString(R.string.random)) {
            val randomList = listOf(
                MathAlarmMissionAct::class.java,
                ExerciseAlarmAct::class.java,
                MemorizeAct::class.java
            )
            // random() picks uniformly among the three classes on each click.
            Intent(activity, randomList.random()).apply {
                putExtra("Alarm_Mission_Math", 1)
            }.also {
                activity.startActivity(it)
            }
        }

    }
}
