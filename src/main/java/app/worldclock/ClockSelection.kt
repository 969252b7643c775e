package app.worldclock

import app.base.LiveDataObserver
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.worldclock.WorldClockViewModel

// typeShowSelect: 0 no checkbox, 1 selected, 2 not selected.

/** Delete mode starts: every clock shows its checkbox, only the one at [position] ticked. */
fun selectClock(viewModel: WorldClockViewModel, position: Int) {
    val worldClocks = LiveDataObserver.copyList(viewModel.worldClocks) { it.copy() } ?: return
    worldClocks.forEachIndexed { index, clock -> clock.typeShowSelect = if (index == position) 1 else 2 }
    viewModel.worldClocks.postValue(worldClocks)
}

/** Ticks or unticks the clock at [position]. */
fun toggleClockSelection(viewModel: WorldClockViewModel, position: Int) {
    val worldClocks = LiveDataObserver.copyList(viewModel.worldClocks) { it.copy() } ?: return
    val clock = worldClocks.getOrNull(position) ?: return
    clock.typeShowSelect = if (clock.typeShowSelect == 1) 2 else 1
    viewModel.worldClocks.postValue(worldClocks)
}

/** Delete mode ends: no checkboxes. */
fun clearClockSelection(viewModel: WorldClockViewModel) {
    val worldClocks = LiveDataObserver.copyList(viewModel.worldClocks) { it.copy() } ?: return
    worldClocks.forEach { it.typeShowSelect = 0 }
    viewModel.worldClocks.postValue(worldClocks)
}
