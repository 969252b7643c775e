/*
 * Picks the enabled alarm labelled "bedtime" with the smallest miniTime. An upcoming one is posted
 * as zero-padded HH:mm; otherwise an empty string is posted, and a past one is passed to
 * rescheduleAlarm with its position in the enabled list. The class lets this run as a coroutine
 * block.
 */
package alarm.fragment.actions

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel

// Publishes the time of the nearest enabled bedtime alarm, or reschedules it once it has passed.
suspend fun AlarmFragmentViewModel.nextBedTimeCoroutine() {
    // A null repository result throws through !!; the day sort only decides ties on miniTime,
    // since minByOrNull keeps the first.
    val bedTimeList = alarmRepository.getAlarms()
        ?.filter { it.label == "bedtime" }
        ?.let { ArrayList(it) }!!
        .sortedWith(DayOrderComparator())
    val scheduledList = ArrayList(bedTimeList.filter { it.isOn })

    val nextBedtimeAlarm = scheduledList
        .takeIf { it.isNotEmpty() }
        ?.filter { it.isOn }
        ?.takeIf { it.isNotEmpty() }
        ?.minByOrNull { it.miniTime }
        ?: run {
            nextBedtime.postValue("")
            return
        }

    val index = scheduledList.indexOf(nextBedtimeAlarm)

    if (nextBedtimeAlarm.miniTime - System.currentTimeMillis() > 0) {
        val hour = nextBedtimeAlarm.alarmHour
        val minute = nextBedtimeAlarm.alarmMin
        // Example: hour 7, minute 5 gives "07:05".
        val formattedTime = "${
            hour.toString().padStart(2, '0')
        }:${
            minute.toString().padStart(2, '0')
        }"
        nextBedtime.postValue(formattedTime)
        return
    } else {
        nextBedtime.postValue("")
    }

    rescheduleAlarm(nextBedtimeAlarm, scheduledList, index)
}

/**
 * [nextBedTimeCoroutine] as a coroutine block; the trailing continuation is unused.
 */
class NextBedTimeCoroutine(
    private val viewModel: AlarmFragmentViewModel,
    continuation: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.nextBedTimeCoroutine()
}
