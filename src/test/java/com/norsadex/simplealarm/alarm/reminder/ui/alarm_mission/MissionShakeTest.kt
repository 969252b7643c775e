package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.exercise.ExerciseAlarmAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** J17: the shake mission's test run, fed through the device's accelerometer. */
@RunWith(RobolectricTestRunner::class)
class MissionShakeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun fiveShakesEndTheMission() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)
        // The screen asks to lift the lock screen; the phone is locked, as when an alarm rings.
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setKeyguardLocked(true)
        val intent = Intent(app, ExerciseAlarmAct::class.java).putExtra("Alarm_Mission_Math", 1)
        val act = Robolectric.buildActivity(ExerciseAlarmAct::class.java, intent).setup().get()
        val manager = shadowOf(act.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        assertTrue(manager.hasListener(act))

        fun reading(x: Float) = manager.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, 0f, 9.81f)).build())
        val shakes = app.getString(R.string.number_of_shakes)
        val remaining = app.getString(R.string.number_of_shakes_remaining)

        // At rest (gravity only) nothing counts; a shake right after a counted one doesn't count either.
        reading(0f)
        assertEquals(shakes + 0, act.binding.tvNumberShake.text.toString())
        reading(6f)
        reading(6f)
        assertEquals(shakes + 1, act.binding.tvNumberShake.text.toString())
        for (n in 2..4) {
            Thread.sleep(1400) // the screen times shakes by the wall clock
            reading(6f)
            assertEquals(shakes + n, act.binding.tvNumberShake.text.toString())
            assertEquals(remaining + (5 - n), act.binding.tvShakeRemain.text.toString())
        }
        assertFalse(act.isFinishing)
        Thread.sleep(1400) // the screen times shakes by the wall clock
        reading(6f)
        assertTrue(act.isFinishing)
    }
}
