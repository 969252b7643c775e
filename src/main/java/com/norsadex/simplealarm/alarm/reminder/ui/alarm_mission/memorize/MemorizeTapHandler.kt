/*
 * Handles taps on memorize squares for MemorizeAct, reading and changing that activity's shared
 * round state. It is a function of index and item, so it can be stored as the adapter's item click
 * callback. A tap on a memorize square records its index, and three distinct picks end the round
 * as correct. A tap on any other square fails the round at once and cancels the countdown.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.memorize

import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.ItemMemorize
import app.memorize.clickSquare
import app.memorize.showCorrect
import app.memorize.showIncorrect
import app.memorize.showThreeSquare

class MemorizeTapHandler(
    private val act: MemorizeAct,
) : (Int, ItemMemorize) -> Unit {

    override fun invoke(index: Int, item: ItemMemorize) {

        // Taps are ignored until started is true, which previewEndRunnable sets.
        if (!act.started) return

        if (item.memorize) {

            if (act.selectedNumbers.isEmpty()) {
                act.selectedNumbers.add(index)
            } else {
                // True only when this square was not picked yet in this round, so a square
                // tapped twice counts once.
                val isNew = act.selectedNumbers.none { it == index }

                if (isNew) {
                    act.selectedNumbers.add(index)

                    // Three picked squares complete the mission
                    if (act.selectedNumbers.size == 3) {
                        act.showResult(true)
                        act.viewModel.viewModelScope.launch(Dispatchers.Main) { showCorrect(act.viewModel) }
                        act.binding.timeCountdown.text = "0s"
                        ViewUtils.hide(act.binding.timeCountdown)
                        act.countDownTimer?.cancel()

                        act.previewHandler.postDelayed({ }, 2000)
                    }
                }
            }

            // This runs for every memorize tap, duplicates included, after the selection check.
            // For example, taps on 4, 4, 7, 9 store [4], skip the second 4, then reach [4, 7, 9]
            // and succeed.
            act.viewModel.viewModelScope.launch(Dispatchers.Main) { clickSquare(act.viewModel, index) }
        } else {

            act.selectedNumbers.clear()
            act.showResult(false)
            ViewUtils.show(act.binding.layoutStart)
            act.binding.btnStart.text = act.getString(R.string.try_again)
            act.countDownTimer?.cancel()

            act.binding.timeCountdown.text = "0s"
            ViewUtils.hide(act.binding.timeCountdown)

            // The squares are shown, then marked red, one step after the other.
            act.viewModel.viewModelScope.launch(Dispatchers.Main) {
                showThreeSquare(act.viewModel)
                showIncorrect(act.viewModel)
            }
        }
    }
}
