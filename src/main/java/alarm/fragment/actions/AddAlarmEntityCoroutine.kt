/*
 * Appends the alarm to the list from snapshotAlarms and posts that list to alarms; a null snapshot
 * is posted as null.
 */
package alarm.fragment.actions

import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel

 fun addAlarmEntityCoroutine(model:AlarmFragmentViewModel,alarm: AlarmEntity)
{
    val list = model.snapshotAlarms()
    if (list != null)
    {
        list.add(alarm)
    }
    model.alarms.postValue(list)
}
