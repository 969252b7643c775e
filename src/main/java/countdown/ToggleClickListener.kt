/*
 * Pauses or resumes the countdown, using the button's current label as the state.
 */
package countdown

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.timer.countdown.CountDownAct

class ToggleClickListener(val activity: CountDownAct) : (View) -> Unit {
    override fun invoke(v: View) {
        if(activity.binding.tvStop.text == activity.getString(R.string.stop)) {
            activity.binding.circularProgress.animator?.pause()
            activity.countDownTimer.cancel()
            activity.binding.tvStop.text = activity.getString(R.string.continues)
        } else {
            activity.binding.circularProgress.animator?.resume()
            // A cancelled CountDownTimer would restart from its full duration, so a new one starts
            // from the millis saved by the last tick.
            activity.countDownTimer = AlarmCountDownTimer(activity.remainingMillis, activity)
            activity.countDownTimer.start()
            activity.binding.tvStop.text = activity.getString(R.string.stop)
        }
    }
}
