package app.alarm.editalarm

import org.greenrobot.eventbus.EventBus
import alarm.schedule.TriggerState
import app.alarm.model.AlarmEntity
import app.log.Logger
import app.schedule.millisUntilNextDay
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmViewModel
import java.util.ArrayList
import java.util.Calendar

suspend fun InsertNewAlarmCoroutine(
    hours: Int, min: Int, days: ArrayList<Int>?, volumeReal: Boolean,
    note: String, viewModel: EditAlarmViewModel,
    snoozeInterval: Int, ringtoneUri: String, snoozeTime: Int, volume: Int, valRealSeek: Float,
    onSnooze: Boolean, alarmId: Int
) {
    val isAm = hours >= 12
    val c = Calendar.getInstance()
    // c still carries the current second and millisecond after hour and minute are set.
    val currentSecond = c.get(Calendar.SECOND)
    val currentTime = System.currentTimeMillis()
    val currentDay = c.get(Calendar.DAY_OF_WEEK)

    c.timeInMillis = System.currentTimeMillis()
    c.set(Calendar.HOUR_OF_DAY, hours)
    c.set(Calendar.MINUTE, min)

    Logger.debug("devtag: currrentTime: $currentTime timMini:    ${c.timeInMillis}")

    // Null days are scheduled as a one-shot alarm, but the entity keeps the original days value.
    val listDay = days ?: ArrayList()
    if (listDay.isEmpty()) {
        if (currentTime < c.timeInMillis) {

            val time = c.timeInMillis - currentTime
            c.timeInMillis = c.timeInMillis + time - 60000
        } else {
            // A passed one-shot time moves to tomorrow: at 09:00, an 08:00 alarm rings 08:00 next
            // day.
            c.add(Calendar.DAY_OF_YEAR, 1)
        }
    } else {

        var time = 0L
        // currentDay is DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday.
        time += millisUntilNextDay(listDay, currentDay, currentTime, c)
        c.timeInMillis = c.timeInMillis + time - 60000
    }
    val miniTime = c.timeInMillis - currentSecond
    val alarm = AlarmEntity(0, hours, min, isAm, days, volumeReal, note, miniTime, snoozeInterval, ringtoneUri, snoozeTime, volume, valRealSeek, onSnooze)

    // The given id is stored through an update, not an insert.
    alarm.id = alarmId.toLong()

    viewModel.alarmRepository.updateAlarmEntity(alarm)
    EventBus.getDefault().post(TriggerState(3, alarm))
}
