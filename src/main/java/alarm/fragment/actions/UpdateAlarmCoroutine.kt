/*
 * Copies the given entity's editable fields onto the snapshot alarm with the same id and posts the
 * snapshot; only the in-memory list changes here.
 */
package alarm.fragment.actions

import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel

suspend fun AlarmFragmentViewModel.updateAlarmCoroutine(entity: AlarmEntity) {
    val localAlarms = snapshotAlarms()
    // With no match or a null snapshot, nothing is copied, but the snapshot is still posted.
    val existing = localAlarms?.firstOrNull { it.id == entity.id }
    existing?.let {
        // A failure partway prints its stack trace and leaves the fields copied before it in
        // place.
        runCatching {
            it.isOn = entity.isOn
            it.isSelectDelete = entity.isSelectDelete
            it.volume = entity.volume
            it.typeSnoozeTime = entity.typeSnoozeTime
            it.typeSnoozeInterval = entity.typeSnoozeInterval
            it.uriRingTone = entity.uriRingTone
            it.typeAlarmMission = entity.typeAlarmMission
            it.miniTime = entity.miniTime
            it.label = entity.label
            it.days = entity.days
            it.isAM = entity.isAM
            it.alarmMin = entity.alarmMin
            it.alarmHour = entity.alarmHour
        }.onFailure { throwable ->
            throwable.printStackTrace()
        }
    }
    alarms.postValue(localAlarms)
}
