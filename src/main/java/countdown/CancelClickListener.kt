/*
 * Handles the cancel click by stopping the countdown, silencing the alarm and closing the screen.
 */
package countdown

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.timer.countdown.CountDownAct

class CancelClickListener(val activity: CountDownAct) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.countDownTimer.cancel()
        activity.stopAlarmSound()
        activity.finish()
    }
}
