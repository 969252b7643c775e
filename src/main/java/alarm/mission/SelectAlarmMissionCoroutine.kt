/*
 * Swaps the chosen mission into index 0 in place and reposts the same list.
 */
package alarm.mission

import app.model.ItemAlarmMission
import kotlinx.coroutines.CoroutineScope

class SelectAlarmMissionCoroutine(
    private val alarmMissionViewModel: AlarmMissionViewModel,
    private val mission: ItemAlarmMission,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing if missions was never set.
        val currentItems = alarmMissionViewModel.missions.value ?: return
        val currentSelectedItem = currentItems[0]
        currentItems[0] = mission
        // For example, [A,B,C] with mission C at position 2 becomes [C,B,A].
        currentItems[position] = currentSelectedItem
        alarmMissionViewModel.missions.postValue(currentItems)
    }
}
