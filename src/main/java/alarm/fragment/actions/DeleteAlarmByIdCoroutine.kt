/*
 * Removes one alarm by id, first from the view model's list when a snapshot exists and then from
 * the repository, which happens either way.
 */
package alarm.fragment.actions

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel

suspend fun deleteAlarmByIdCoroutine(viewModel: AlarmFragmentViewModel, alarmId:Long)
{
    viewModel.snapshotAlarms()?.let {
        val index = it.indexOfFirst { i -> i.id == alarmId }
        val newList = it.toMutableList()
        // An unknown id leaves the list as it was, yet it is still posted.
        if (index >= 0) newList.removeAt(index)
        viewModel.alarms.postValue(newList)
    }
    viewModel.alarmRepository.deleteAlarm(alarmId)
}
