/*
 * Counts down in one-second ticks and copies the remaining time to the owning activity's clock. At
 * zero it becomes an alarm: it plays looping sound, starts repeating vibration, opens the ring
 * screen and resets the display.
 */
package countdown

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.Vibrator
import android.os.VibratorManager
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.timer.countdown.CountDownAct
import com.norsadex.simplealarm.alarm.reminder.ui.ring.RingActivity
import helpers.ViewUtils
import timetext.TimeTextHelper

class AlarmCountDownTimer(millisInFuture: Long, val activity: CountDownAct) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        activity.mediaPlayer = MediaPlayer()
        // openFd only works on assets stored uncompressed in the package.
        val afd = activity.assets.openFd("default.mp3")

        activity.mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        // The player keeps its own copy of the descriptor.
        afd.close()
        activity.mediaPlayer?.prepare()
        activity.mediaPlayer?.isLooping = true

        // VibratorManager exists only from API 31 (Android 12), so older devices use the single
        // vibrator service instead.
        activity.vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        activity.mediaPlayer?.start()
        // The pattern is no delay, 100 ms of vibration, then a 1000 ms pause, and the repeat index
        // 0 loops it until it is cancelled.
        val pattern = longArrayOf(0, 100, 1000)
        @Suppress("DEPRECATION")
        activity.vibrator?.vibrate(pattern, 0)

        val intent = Intent(activity, RingActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("Alarm_Mission_Math", 2)
            putExtra("TYPE_COUNT_DOWN", true)
        }
        activity.startActivity(intent)

        TimeTextHelper.setTime(activity.binding.clockTime, 0L)

        activity.countDownTimer.cancel()
        ViewUtils.hide(activity.binding.tvStop)
    }

    override fun onTick(millisUntilFinished: Long) {
        // The new timer that ToggleClickListener starts on resume begins from this value.
        activity.remainingMillis = millisUntilFinished
        TimeTextHelper.setTime(activity.binding.clockTime, millisUntilFinished)
    }
}
