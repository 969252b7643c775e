/*
 * Deletes from the repository every alarm whose isSelectDelete is 1, then posts the remaining
 * alarms with their selection flags reset to 0.
 */
package alarm.fragment.actions

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel

suspend fun deleteAlarmCoroutine(viewModel: AlarmFragmentViewModel)
{
    val listCurrent = viewModel.snapshotAlarms()
    val listAlarmEntitySelect = listCurrent?.filter { it.isSelectDelete == 1 }
    listAlarmEntitySelect?.forEach {
        viewModel.alarmRepository.deleteAlarm(it.id)
    }
    val newList = listCurrent?.filter { it.isSelectDelete == 2 || it.isSelectDelete == 0 }
    // The kept entities are changed in place before the list is posted.
    newList?.forEach { it.isSelectDelete = 0 }
    viewModel.alarms.postValue(newList?.toMutableList())
}
