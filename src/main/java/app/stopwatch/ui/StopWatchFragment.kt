/*
 * Runs a stopwatch screen. The view model holds the elapsed hundredths, the running flag, the
 * timer and task, and the lap list in LiveData, and this fragment renders them and turns clicks
 * into timer and storage calls. The start button's own text (start, stop or continue) is the state
 * that picks what a click does. Laps are loaded from storage at init and inserted from a
 * background coroutine, and the list is reposted each time.
 */
package app.stopwatch.ui

import adapters.LapAdapter
import androidx.lifecycle.viewModelScope
import app.alarm.model.StopWatchEntity
import app.base.BaseBindingDialogFragment
import app.base.LiveDataObserver
import app.binding.StopwatchBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.stopwatch.StopWatchViewModel
import helpers.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import helpers.ViewClickUtil
import java.util.Timer

class StopWatchFragment : BaseBindingDialogFragment<StopwatchBaseBinding, StopWatchViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_stop_watch

    override fun getViewModelClass(): Class<StopWatchViewModel> = StopWatchViewModel::class.java

    /**
     * Created on first use, which also attaches it to the recycler view. That first use happens in
     * the laps observer, after the binding exists.
     */
    private val lapAdapter by lazy {
        LapAdapter().also { binding.lapRecyclerView.adapter = it }
    }


    override fun initView() {
        // Reads on the IO dispatcher, off the main thread, so the result goes out through
        // postValue.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // A failed read posts null instead of a list
            val laps = try {
                viewModel.lapRepository.lapDao.getAllLaps()
            } catch (e: Exception) {
                null
            }
            viewModel.lapsLiveData.postValue(laps)
        }
        LiveDataObserver.observe(viewModel.lapsLiveData, viewLifecycleOwner) { laps ->
            lapAdapter.submitList(laps) {
                // Scrolls only after the diff is applied, so the newest row, at the top, exists.
                binding.lapRecyclerView.scrollToPosition(0)
            }
            // An empty list hides the list and the reset and lap buttons. A non-empty list shows
            // all three, even while the stopwatch is stopped.
            if (laps.isEmpty()) {
                ViewUtils.gone(binding.lapRecyclerView)
                ViewUtils.gone(binding.resetButton)
                ViewUtils.gone(binding.lapButton)
            } else {
                ViewUtils.visible(binding.resetButton)
                ViewUtils.visible(binding.lapButton)
                ViewUtils.visible(binding.lapRecyclerView)
            }
        }

        // Elapsed time is counted in hundredths of a second
        LiveDataObserver.observe(viewModel.elapsedLiveData, viewLifecycleOwner) { hundredths ->
            val minute = hundredths / 6000
            // Integer division splits the count. For example, 12345 gives minute 2, second
            // (12345-12000)/100 = 3 and mini 45, shown as " 2", " 3" and "45".
            val second = (hundredths - (minute*6000)) / 100
            val mini =  hundredths - ((minute*6000) + (second*100))

            // Writes only when the number differs from the shown text. padStart never truncates,
            // so 100 minutes show as "100".
            if (minute.toString() != binding.minuteText.text.toString()) {
                binding.minuteText.text = minute.toString().padStart(2, ' ')
            }
            if (second.toString() != binding.secondText.text.toString()) {
                binding.secondText.text = second.toString().padStart(2, ' ')
            }
            if (mini.toString() != binding.miniText.text.toString()) {
                binding.miniText.text = mini.toString().padStart(2, ' ')
            }
        }

        ViewClickUtil.setOnClick(binding.startButton) {
            // A click on stop pauses, a click on start begins through the view model, and a click
            // on continue resumes with a new timer.
            if (binding.startButton.text == getString(R.string.stop)) {
                binding.startButton.text = context?.getString(R.string.continues)
                // Cancels only while running. elapsedTime is left as it is.
                if (viewModel.isRunning) {
                    viewModel.timer?.cancel()
                    viewModel.isRunning = false
                }
            } else if (binding.startButton.text == getString(R.string.start)) {
                ViewUtils.visible(binding.resetButton)
                ViewUtils.visible(binding.lapButton)
                binding.startButton.text = getString(R.string.stop)
                viewModel.startTimer()
            } else if (binding.startButton.text == getString(R.string.continues)) {
                binding.startButton.text = getString(R.string.stop)
                if (!viewModel.isRunning) {
                    // A cancelled java.util.Timer cannot be scheduled again, so resuming builds a
                    // new Timer and task. The first run starts at once, and fixed rate runs late
                    // ticks in quick succession to keep the average rate.
                    viewModel.timer = Timer()
                    val timerTask = StopWatchTimerTask(viewModel)
                    viewModel.timerTask = timerTask
                    // Ticks every 10 ms, one hundredth of a second
                    viewModel.timer?.scheduleAtFixedRate(timerTask, 0L, 10L)
                    viewModel.isRunning = true
                }
            }
        }
        // Puts the button back to start, zeroes the count and posts it so the display reads " 0",
        // then posts an empty list, which hides the list and buttons through the laps observer.
        ViewClickUtil.setOnClick(binding.resetButton) {
            binding.startButton.text = getString(R.string.start)
            ViewUtils.gone(binding.resetButton)
            ViewUtils.gone(binding.lapButton)
            viewModel.elapsedTime = 0L
            if (viewModel.isRunning) {
                viewModel.timer?.cancel()
                viewModel.isRunning = false
            }
            viewModel.elapsedLiveData.postValue(viewModel.elapsedTime)
            // Posts the empty list only after deleteAllLaps returns.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.lapRepository.deleteAllLaps()
                viewModel.lapsLiveData.postValue(ArrayList())
            }
        }
        ViewClickUtil.setOnClick(binding.lapButton) {
            // Built from the displayed texts, so it keeps their padding, for example " 2: 3:45".
            val lapTime = "${binding.minuteText.text}:${binding.secondText.text}:${binding.miniText.text}"
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                val lap = StopWatchEntity(0L, lapTime)
                // The lap starts with id 0, and the id returned by insertLap is written onto the
                // entity before it is listed.
                lap.lapId = viewModel.lapRepository.insertLap(lap)
                // Copies the current laps so the new one is added to a fresh list
                val laps = LiveDataObserver.copyList(viewModel.lapsLiveData, LapCopier)
                // Newest first, the order in which storage lists the laps.
                laps?.add(0, lap)
                // If copyList returns null, nothing is added and null is posted.
                viewModel.lapsLiveData.postValue(laps)
            }
        }
    }


}
