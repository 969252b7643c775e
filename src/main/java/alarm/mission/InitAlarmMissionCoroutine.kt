/*
 * A suspending function object that builds five mission entries from string resources. They are
 * numbered 1 to 5 in the order off, exercise, math, memorize, random, and a fresh mutable list of
 * them is posted to the view model.
 */
package alarm.mission

import android.content.Context
import app.model.ItemAlarmMission
import com.norsadex.simplealarm.alarm.reminder.R
import kotlinx.coroutines.CoroutineScope

class InitAlarmMissionCoroutine(
    private val alarmMissionViewModel: AlarmMissionViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offMission = context.getString(R.string.off)
        val exerciseMission = context.getString(R.string.exercise)
        val mathMission = context.getString(R.string.math)
        val memorizeMission = context.getString(R.string.memorize)
        val randomMission = context.getString(R.string.random)
        val listOfMissions: Array<ItemAlarmMission> = arrayOf(
            ItemAlarmMission(1, offMission),
            ItemAlarmMission(2, exerciseMission),
            ItemAlarmMission(3, mathMission),
            ItemAlarmMission(4, memorizeMission),
            ItemAlarmMission(5, randomMission)
        )
        // postValue can be called off the main thread, and observers receive the list on the main
        // thread.
        alarmMissionViewModel.missions.postValue(listOfMissions.toMutableList())
    }
}
