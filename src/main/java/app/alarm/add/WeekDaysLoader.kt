/*
 * Posts a fresh list of seven unselected week days to viewModel.days. WeekDaysLoader calls
 * loadWeekDays when it runs as a coroutine block.
 */
package app.alarm.add

import app.model.ItemRepeat
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmViewModel

fun loadWeekDays(viewModel: AddAlarmViewModel) {
    // Days are numbered 0 to 6, the values setDayRepeat matches its repeat argument against.
    viewModel.days.postValue(listOf(
        ItemRepeat(0, false),
        ItemRepeat(1, false),
        ItemRepeat(2, false),
        ItemRepeat(3, false),
        ItemRepeat(4, false),
        ItemRepeat(5, false),
        ItemRepeat(6, false)
    ))
}

/**
 * [loadWeekDays] as a coroutine block; the trailing continuation is unused.
 */
class WeekDaysLoader(
    private val viewModel: AddAlarmViewModel,
    continuation: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadWeekDays(viewModel)
}
