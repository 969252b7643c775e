package alarm.mission

import androidx.lifecycle.v_2
import app.base.BaseViewModel
import app.model.ItemAlarmMission

class AlarmMissionViewModel: BaseViewModel() {
    /**
     * Holds the mission list, whose index 0 is the current choice.
     */
    val missions: v_2<MutableList<ItemAlarmMission>> = v_2()
}
