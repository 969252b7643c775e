package app.alarm.editalarm

import org.greenrobot.eventbus.EventBus
import alarm.schedule.MessageEvent
import app.alarm.model.AlarmEntity
import app.alarm.add.AlarmTimes
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmViewModel
import java.util.ArrayList

suspend fun updateAlarmCoroutine(
    hour: Int, minute: Int, days: ArrayList<Int>?, isOn: Boolean,
    label: String, viewModel: EditAlarmViewModel,
    missionType: Int, uriRingTone: String, typeSnoozeInterval: Int, typeSnoozeTime: Int, volume: Float,
    isOnSnooze: Boolean, id: Int
) {
    val isAm = hour < 12
    // Today's time when still ahead, else the next listed day (or tomorrow for a one-off).
    val miniTime = AlarmTimes.nextAlarmTime(days, hour, minute)
    val alarm = AlarmEntity(0, hour, minute, isAm, days, isOn, label, miniTime, missionType, uriRingTone, typeSnoozeInterval, typeSnoozeTime, volume, isOnSnooze)

    // The given id is stored through an update, not an insert.
    alarm.id = id.toLong()

    // The whole row, so the snooze on/off flag is kept too.
    viewModel.alarmRepository.update(alarm)
    EventBus.getDefault().post(MessageEvent(3, alarm))
}
