/*
 * Computes the countdown text to the next enabled alarm and posts it to nextAlarmCountdown, or
 * posts an empty string when no alarm is enabled. The alarm with the smallest miniTime is picked
 * and its id stored in nextAlarmId. If that time is not in the future, rescheduleAlarm is called
 * instead of posting a countdown.
 */
package alarm.fragment.actions

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel

suspend fun distanceTimeNextCoroutine(viewModel: AlarmFragmentViewModel)
{
    // A null snapshot returns without posting anything, unlike the empty cases below.
    val alarms = viewModel.snapshotAlarms() ?: return
    val status = viewModel.nextAlarmCountdown
    if (alarms.isEmpty())
    {
        status.postValue("")
        return
    }
    val enabledAlarms = alarms.filter{ it.isOn }
    if (enabledAlarms.isEmpty())
    {
        status.postValue("")
        return
    }
    val alarmNext = enabledAlarms.minByOrNull { a -> a.miniTime }
    if (alarmNext == null)
    {
        status.postValue("")
        return
    }
    viewModel.nextAlarmId = alarmNext.id
    val indexAlarmNext = alarms.indexOf(alarmNext)
    val distanceTimeNext = alarmNext.miniTime - System.currentTimeMillis()
    when (distanceTimeNext > 0)
    {
        true ->
        {
            // Split the remaining time into whole hours and the leftover minutes
            val hour = distanceTimeNext / 3600000
            // Example: 9,000,000 ms left gives hour 2 and minute 30, which is posted as 02:30.
            val minute = (distanceTimeNext - hour * 3600000) / 60000
            status.postValue(when
            {
                // Less than a minute left still shows 00:01 rather than 00:00.
                hour == 0L && minute == 0L -> "00:01"
                hour < 10 && minute < 10 -> "0$hour:0$minute"
                hour < 10                -> "0$hour:$minute"
                minute < 10              -> "$hour:0$minute"
                else                     -> "$hour:$minute"
            })
        }
        // Zero or negative distance means the alarm time has already passed.
        false -> viewModel.rescheduleAlarm(alarmNext, alarms, indexAlarmNext)
    }
}

/**
 * [distanceTimeNextCoroutine] as a coroutine block; the trailing continuation is unused.
 */
class DistanceTimeNextCoroutine(
    private val viewModel: AlarmFragmentViewModel,
    continuation: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = distanceTimeNextCoroutine(viewModel)
}
