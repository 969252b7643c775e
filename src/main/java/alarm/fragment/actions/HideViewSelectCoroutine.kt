/*
 * Clears every alarm's delete-selection flag in the snapshot, then posts it; a null snapshot is
 * still posted as null.
 */
package alarm.fragment.actions

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel

suspend fun AlarmFragmentViewModel.hideViewSelectCoroutine() {
    val list = snapshotAlarms()
    if (list != null) {
        for (alarm in list) {
            alarm.isSelectDelete = 0
        }
    }
    alarms.postValue(list)
}
