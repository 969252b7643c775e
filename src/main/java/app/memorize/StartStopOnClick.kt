package app.memorize

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.memorize.MemorizeAct
import helpers.ViewUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class StartStopOnClick(private val activity: MemorizeAct) : (View) -> Unit {

    override fun invoke(view: View) {
        with(activity) {
            // The button label picks the mode: the start label begins the preview; any other label
            // (Try again) ends the last round's taps and shows the squares (new ones after a
            // timeout) for 2 s again before the countdown.
            if (binding.btnStart.text == getString(R.string.start)) {
                activity.viewModel.viewModelScope.launch(Dispatchers.Main) {
                    showThreeSquare(activity.viewModel)
                }

                ViewUtils.hide(binding.layoutStart)
                previewHandler = Handler(Looper.getMainLooper())
                // Runs previewEndRunnable on the main thread two seconds after the preview begins.
                previewHandler?.postDelayed(previewEndRunnable, 2 * 1000L)
            } else {
                started = false
                activity.viewModel.viewModelScope.launch(Dispatchers.Main) {
                    showThreeSquare(activity.viewModel)
                }
                ViewUtils.hide(binding.layoutStart)
                ViewUtils.hide(binding.tvCorrect)
                previewHandler.postDelayed(previewEndRunnable, 2 * 1000L)
            }
        }
    }
}
