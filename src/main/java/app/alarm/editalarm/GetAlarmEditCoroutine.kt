/*
 * Posts the alarm with a matching id to alarmLiveData, or null if none matches or the list is
 * null.
 */
package app.alarm.editalarm

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmViewModel

fun getAlarmEditCoroutine(viewModel: EditAlarmViewModel, id: Long) {
    viewModel.alarmLiveData.postValue(viewModel.alarmRepository.getAlarms()?.firstOrNull { it.id == id })
}
