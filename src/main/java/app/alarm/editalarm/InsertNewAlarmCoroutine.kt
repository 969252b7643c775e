package app.alarm.editalarm

import alarm.schedule.TriggerState
import app.alarm.model.AlarmEntity
import app.alarm.add.AlarmTimes
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmViewModel
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

suspend fun InsertNewAlarmCoroutine(
    hours: Int, min: Int, days: ArrayList<Int>?, volumeReal: Boolean,
    note: String, viewModel: EditAlarmViewModel,
    snoozeInterval: Int, ringtoneUri: String, snoozeTime: Int, volume: Int, valRealSeek: Float,
    onSnooze: Boolean, alarmId: Int
) {
    val isAm = hours < 12
    // Today's time when still ahead, else the next listed day (or tomorrow for a one-off).
    val miniTime = AlarmTimes.nextAlarmTime(days, hours, min)
    val alarm = AlarmEntity(0, hours, min, isAm, days, volumeReal, note, miniTime, snoozeInterval, ringtoneUri, snoozeTime, volume, valRealSeek, onSnooze)

    // The given id is stored through an update, not an insert.
    alarm.id = alarmId.toLong()

    viewModel.alarmRepository.updateAlarmEntity(alarm)
    EventBus.getDefault().post(TriggerState(3, alarm))
}
