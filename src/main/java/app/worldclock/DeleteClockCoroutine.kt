/*
 * Deletes from storage each clock whose typeShowSelect is 1, then posts only the clocks marked 0
 * or 2, with their flags reset to 0, so no selection remains.
 */
package app.worldclock

import app.base.LiveDataObserver
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.worldclock.WorldClockViewModel

suspend fun deleteClockCoroutine(viewModel: WorldClockViewModel) {
    val oldWorldClocks = LiveDataObserver.copyList(viewModel.worldClocks) { it.copy() }
    // The stored rows are deleted one by one before the new list is posted.
    oldWorldClocks?.filter { it.typeShowSelect == 1 }?.forEach {
        viewModel.clockRepository.deleteClock(it.id)
    }
    val newWorldClocks =
        oldWorldClocks?.filter { it.typeShowSelect == 0 || it.typeShowSelect == 2 }
    newWorldClocks?.forEach {
        it.typeShowSelect = 0
    }
    viewModel.worldClocks.postValue(newWorldClocks)
}
