package app.worldclock

import app.alarm.model.ClockEntity
import app.base.LiveDataObserver
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.worldclock.WorldClockViewModel

suspend fun addNewWorldClockCoroutine(viewModel: WorldClockViewModel, clockEntity: ClockEntity) {
    // The list is posted before the insert, so the new clock shows at position 0 without waiting
    // for storage; a null list stays null.
    val oldWorldClocks = LiveDataObserver.copyList(viewModel.worldClocks) { it.copy() }
    oldWorldClocks?.add(WorldClockFragment.DEFAULT_POSITION, clockEntity)
    viewModel.worldClocks.postValue(oldWorldClocks)

    viewModel.clockRepository.insertClock(clockEntity)
    // Storage gives the new row its id; the list is read back so the clock carries it (a delete
    // goes by id).
    getAllClockCoroutine(viewModel)
}
