/*
 * Loads the alarms labelled "bedtime" from the repository, sorts them by their first day and posts
 * the list to the view model's alarms. Invoking it as a suspend function only calls load.
 */
package app.bedtime

import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeSettingsViewModel

class LoadBedtimeAlarmsCoroutine(
    val viewModel: BedtimeSettingsViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    class BedtimeAlarmOrderComparator : Comparator<AlarmEntity> {
        override fun compare(o1: AlarmEntity, o2: AlarmEntity): Int {
            // Alarms with a null or empty days list throw here while sorting.
            return compareValues(o1.days!!.first(), o2.days!!.first())
        }
    }

    fun load() {
        val alarms = viewModel.alarmRepository.getAlarms()
        // A null result from getAlarms throws at the !!.
        val sorted = alarms?.filter { it.label == "bedtime" }!!
            .sortedWith(BedtimeAlarmOrderComparator())
        sorted.filter { it.isOn }
        viewModel.alarms.postValue(sorted)
    }
}
