package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.memorize

import androidx.appcompat.widget.o1_2
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.ItemMemorize

/**
 * Tap handler for memorize squares. Taps are ignored unless act.started is true.
 */
class MemorizeTapHandler(
    private val act: MemorizeAct,
) : (Int, ItemMemorize) -> Unit {

    override fun invoke(index: Int, item: ItemMemorize) {

        if (!act.started) return

        // Tapping a square that is not flagged memorize ends the round as wrong.
        if (item.memorize) {

            if (act.selectedNumbers.isEmpty()) {
                act.selectedNumbers.add(index)
            } else {
                // False only when every stored index equals this one, e.g. tapping the first
                // square twice in a row.
                val isDuplicate = act.selectedNumbers.any { it != index }

                if (isDuplicate) {
                    act.selectedNumbers.add(index)

                    // Three picked squares complete the mission
                    if (act.selectedNumbers.size == 3) {
                        act.showResult(true)
                        act.viewModel.viewModelScope.launch(Dispatchers.IO) { act.viewModel.showCorrect() }
                        act.binding.timeCountdown.text = "0s"
                        ViewUtils.hide(act.binding.timeCountdown)
                        act.countDownTimer?.cancel()

                        // Runs 2000 ms after the third pick. onDestroy removes it if it is still
                        // pending.
                        act.handler2.postDelayed(o1_2(act, 2), 2000)
                    }
                }
            }

            // Runs for every tap on a memorize square, including repeated and completing taps.
            act.viewModel.viewModelScope.launch(Dispatchers.IO) { act.viewModel.clickSquare(index) }
        } else {

            act.selectedNumbers.clear()
            act.showResult(false)
            ViewUtils.show(act.binding.layoutStart)
            act.binding.btnStart.text = act.getString(R.string.try_again)
            act.countDownTimer?.cancel()

            act.viewModel.viewModelScope.launch(Dispatchers.IO) { act.viewModel.showThreeSquare() }
            act.binding.timeCountdown.text = "0s"
            ViewUtils.hide(act.binding.timeCountdown)

            act.viewModel.viewModelScope.launch(Dispatchers.IO) { act.viewModel.showInCorrect() }
        }
    }
}
