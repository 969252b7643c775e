/*
 * Runs a shake-to-dismiss challenge. The constructor registers this view as an accelerometer
 * listener, and each reading whose magnitude exceeds gravity by more than the threshold counts as
 * one shake, with at most one shake per 1.3 seconds. Each counted shake updates the counter text
 * and restarts a looping vibration. On the fifth shake the vibration is cancelled and
 * onFinishAlarm runs. Detaching stops the vibration and unregisters the sensor listener.
 */
package alarm.challenge

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.log.Logger
import app.binding.ShakeBinding
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.addPressEffect
import helpers.ViewClickUtil
import kotlin.math.sqrt

class ShakeAlarmView(context: Context) : ConstraintLayout(context), SensorEventListener {
    var onFinishAlarm: () -> Unit = {}

    private val binding: ShakeBinding
    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    private var shakeCount = 0
    /**
     * Starting at 0 means the first strong reading always passes the 1300 ms gap check.
     */
    private var lastShakeTime: Long = 0
    /**
     * Compared against acceleration in m/s² after gravity is subtracted.
     */
    private val threshold = 1 // Ngưỡng gia tốc
    var vibrator: Vibrator? = null
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.activity_alarm_exercise,
            this,
            true,
        )
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        ViewClickUtil.setOnClick(binding.imBack) {
            onFinishAlarm.invoke()
        }
        refreshCounter()
        binding.imBack.addPressEffect()
        binding.titleTv.addPressEffect()
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }
    fun refreshCounter() {
        binding.tvNumberShake.text = context.getString(R.string.number_of_shakes) + shakeCount
        // Five shakes are required. After two shakes this shows 3; it is only refreshed up to the
        // shake that reaches five.
        val shakesRemaining = 5 - shakeCount
        binding.tvShakeRemain.text =
            context.getString(R.string.number_of_shakes_remaining) + shakesRemaining
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        vibrator?.cancel()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            val currentTime = System.currentTimeMillis()
            // Readings arriving within 1300 ms of the last counted shake are ignored, so one
            // vigorous motion counts once.
            if ((currentTime - lastShakeTime) > 1300) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                // At rest the magnitude is close to 9.81, so this is near 0. A reading of 11.5
                // gives about 1.69 and counts. Readings weaker than gravity go negative and never
                // count.
                val acceleration = sqrt((x * x + y * y + z * z).toDouble()) - SensorManager.GRAVITY_EARTH
                if (acceleration > threshold) {
                    lastShakeTime = currentTime
                    shakeCount++
                    refreshCounter()
                    // The previous pattern is stopped before the vibrator is fetched again, so
                    // only one looping pattern plays.
                    vibrator?.cancel()
                    vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager =
                            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    } else {
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    Logger.ROOT.logInfo("devtag:bắt đầu rung")
                    // This starts immediately, buzzes for 100 ms, then pauses for 1000 ms. The
                    // repeat index 0 loops the pattern until cancel is called.
                    vibrator?.vibrate(longArrayOf(0, 100, 1000), 0)
                    // The finish check runs after the vibration restarts, so the fifth shake
                    // cancels the pattern just begun.
                    if (shakeCount >= 5) {
                        vibrator?.cancel()
                        Logger.ROOT.logInfo("devtag: hủy bỏ rung")
                        onFinishAlarm.invoke()
                    }
                }
            }
        }
    }
}
