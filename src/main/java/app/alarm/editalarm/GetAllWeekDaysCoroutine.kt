/*
 * Posts seven new ItemRepeat entries, days 0 to 6 and all unselected, to repeatLiveData as a
 * cleared starting list.
 */
package app.alarm.editalarm

import app.model.ItemRepeat
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmViewModel

fun getAllWeekDaysCoroutine(viewModel: EditAlarmViewModel) {
    viewModel.repeatLiveData.postValue(
        listOf(
            ItemRepeat(0, false), ItemRepeat(1, false), ItemRepeat(2, false),
            ItemRepeat(3, false), ItemRepeat(4, false), ItemRepeat(5, false),
            ItemRepeat(6, false)
        )
    )
}
