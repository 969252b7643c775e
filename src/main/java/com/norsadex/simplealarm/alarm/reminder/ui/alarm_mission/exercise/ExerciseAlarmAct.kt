/*
 * Runs a shake-to-dismiss alarm mission that can appear over the lock screen and reads the
 * accelerometer while the screen is resumed. Each counted shake restarts a repeating vibration and
 * refreshes two counter texts. On the fifth shake the result depends on missionMode from the
 * intent: mode 1 just closes the screen, and mode 2 also sends a stop action to AlarmService. In
 * mode 2 the back button and title are hidden as well.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.exercise

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import app.base.BaseDataBindingActivity
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService
import app.binding.ShakeBinding
import helpers.setOnClick
import kotlin.math.sqrt
import shake.ExerciseAlarmViewModel
import shake.ExerciseBackClickListener
import helpers.ViewUtils

class ExerciseAlarmAct : BaseDataBindingActivity<ShakeBinding, ExerciseAlarmViewModel>(),
    SensorEventListener {
    override fun getLayoutId(): Int
        = R.layout.activity_alarm_exercise

    override fun getViewModelClass(): Class<ExerciseAlarmViewModel>
        = ExerciseAlarmViewModel::class.java

    var missionMode: Int? = null
    /**
     * It starts at 0, so the first shake passes the time gate at once.
     */
    var lastShakeTime: Long = 0
    /**
     * A reading must exceed gravity by more than this many m/s² to count as a shake.
     */
    val threshold = 1
    var shakeCount = 0

    lateinit var sensorManager: SensorManager
    var accelerometer: Sensor? = null

    var vibrator: Vibrator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // From API 27 the window may show over the lock screen, turns the screen on and asks to
        // dismiss the keyguard. All of this runs before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {}

    override fun initView() {
        missionMode = intent.getIntExtra("Alarm_Mission_Math", 0)
        // If this fails, sensorManager stays uninitialized. The later register and unregister
        // calls then throw, and their own runCatching blocks catch the error.
        runCatching {
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }.onFailure { it.printStackTrace() }
        updateShakeCounter()
        if (missionMode == 2) {
            ViewUtils.makeInvisible(binding.imBack)
            ViewUtils.makeInvisible(binding.titleTv)
        }
        binding.imBack.setOnClick(ExerciseBackClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        vibrator?.cancel()
    }

    /**
     * The listener is only registered between onResume and onPause, so the sensor stays off while
     * the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        runCatching {
            sensorManager.unregisterListener(this)
        }.onFailure { it.printStackTrace() }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            sensorManager.registerListener(
                this,
                accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }.onFailure { it.printStackTrace() }
    }


    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type != Sensor.TYPE_ACCELEROMETER) return

        val currentTime = System.currentTimeMillis()
        // Counted shakes must be more than 1300 ms apart. Readings in between are dropped, however
        // strong they are.
        if ((currentTime - lastShakeTime) > 650 * 2) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            // Acceleration beyond gravity counts as a shake
            val acceleration = sqrt((x * x + y * y + z * z).toDouble()) - SensorManager.GRAVITY_EARTH
            // For example, a reading of (0, 0, 11) gives 11 − 9.81 ≈ 1.19, which is above 1, so it
            // counts. A device lying at rest gives about 0.
            if (acceleration > threshold) {
                lastShakeTime = currentTime

                shakeCount++
                vibrator?.cancel()
                // The previous vibration is cancelled and a fresh vibrator is fetched, through
                // VibratorManager from API 31 onward.
                vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    getSystemService(VIBRATOR_SERVICE) as Vibrator
                }
                // The pattern is no delay, 100 ms on, then 1000 ms off. It repeats from index 0
                // until it is cancelled on the next shake or in onDestroy.
                vibrator?.vibrate(longArrayOf(0, 100, 1000), 0)
                // Only the exact fifth shake ends the mission. Mode 0 or any other value leaves
                // the screen open.
                if (shakeCount == 5) {
                    if (missionMode == 1) {
                        finish()
                    } else if (missionMode == 2) {
                        val intent = Intent(this, AlarmService::class.java)
                        intent.action = "KEY_STOP"
                        startForegroundService(intent)
                        finish()
                    }
                }
                updateShakeCounter()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    @SuppressLint("SetTextI18n")
    fun updateShakeCounter() {
        // The remaining count is 5 minus shakeCount, so after 3 shakes it shows 2 remaining.
        binding.tvNumberShake.text = getString(R.string.number_of_shakes) + shakeCount
        binding.tvShakeRemain.text =
            getString(R.string.number_of_shakes_remaining) + (5 - shakeCount)
    }

}
