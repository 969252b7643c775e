/*
 * Keeps the mission list in LiveData, which the mission coroutines fill and reorder.
 */
package alarm.mission

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.model.ItemAlarmMission

class AlarmMissionViewModel: BaseViewModel() {
    val missions: MutableLiveData<MutableList<ItemAlarmMission>> = MutableLiveData()
}
