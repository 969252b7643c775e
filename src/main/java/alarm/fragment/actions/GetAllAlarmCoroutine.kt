/*
 * Loads all alarms from the repository, drops those labelled bedtime or reminder, and posts the
 * rest to the view model's alarms.
 */
package alarm.fragment.actions

import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel

fun getAllAlarmCoroutine(viewModel: AlarmFragmentViewModel)
{
    var list:List<AlarmEntity>? = viewModel.alarmRepository.getAlarms()
    list = list?.filter{ it.label != "bedtime" && it.label != "reminder" }
    viewModel.alarms.postValue(list)
}
