/*
 * Toggles one day's selected flag on a copy of viewModel.days and posts the copy.
 * SetDayRepeatCoroutine runs the same call as a coroutine block.
 */
package app.alarm.add

import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmViewModel
import app.base.LiveDataObserver

fun setDayRepeat(viewModel: AddAlarmViewModel, repeat: Int) {
    // repeat is matched against ItemRepeat.day, not the list index. If no day matches, for example
    // repeat 7 against days 0 to 6, nothing is posted.
    LiveDataObserver.copyList(viewModel.days, CopyDayItem)?.let { items ->
        items.firstOrNull { it.day == repeat }
            .let { item ->
                if (item != null) {
                    item.selected = !item.selected
                    viewModel.days.postValue(items)
                }
            }
    }
}

/**
 * [setDayRepeat] as a coroutine block; the trailing continuation is unused.
 */
class SetDayRepeatCoroutine(
    private val viewModel: AddAlarmViewModel,
    private val repeat: Int,
    continuation: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = setDayRepeat(viewModel, repeat)
}
