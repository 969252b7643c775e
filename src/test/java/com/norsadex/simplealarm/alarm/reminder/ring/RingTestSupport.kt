package com.norsadex.simplealarm.alarm.reminder.ring

import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import app.alarm.model.AlarmEntity
import app.audio.SoundPlayer
import app.audio.VibratorHolder
import app.audio.VolumeController
import notification.NotificationFactory
import overlay.OverlayManager
import app.di.HiltApplicationBase
import app.di.SingletonComponentImpl
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar

/**
 * Shared steps of the ringing tests: alarms are stored through the app's DAO and scheduled as the
 * app schedules them; firing one sends the PendingIntent AlarmManager holds and starts the service
 * that the receiver asked for, as Android would. The zone setup (about noon) is the reminder tests'.
 */
object RingTestSupport {
    val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = ((app as HiltApplicationBase).generatedComponent() as SingletonComponentImpl).alarmDataProvider.get()

    fun setUp() {
        com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.setUp()
        // Sounds ten minutes long: Robolectric's looping player spins at a sound's end, and the
        // tests wait a minute while one plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        // The app's process-wide singletons would keep an earlier test's application.
        for (cls in listOf(OverlayManager::class.java, VibratorHolder::class.java, NotificationFactory::class.java, SoundPlayer::class.java))
            ReflectionHelpers.setStaticField(cls, "instance", null)
        ReflectionHelpers.setStaticField(SoundPlayer::class.java, "current", null)
        VolumeController.instance = null
    }

    /** An alarm as the add screen makes it, at [hour]:00 on [miniTime]'s day, stored and scheduled. */
    fun add(miniTime: Long, days: ArrayList<Int>? = null, mission: Int = 1, label: String = "Work", isOn: Boolean = true): AlarmEntity {
        val cal = Calendar.getInstance().apply { timeInMillis = miniTime }
        val alarm = AlarmEntity(alarmHour = cal[Calendar.HOUR_OF_DAY], alarmMin = cal[Calendar.MINUTE], days = days,
            isOn = isOn, label = label, miniTime = miniTime, typeAlarmMission = mission, uriRingTone = "Default", volume = 70f)
        alarm.id = runBlocking(Dispatchers.IO) { dao.insert(alarm) }
        if (isOn) alarm.scheduleAlarm(app)
        return alarm
    }

    fun stored(id: Long): AlarmEntity? = runBlocking(Dispatchers.IO) { dao.getAllAlarms().firstOrNull { it.id == id } }

    /** Day-of-week [n] days after today, as Calendar numbers it. */
    fun weekday(n: Int) = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1 + n) % 7 + 1

    /** Sends [operation] (what AlarmManager delivers) and runs the service it led to. */
    fun fire(operation: android.app.PendingIntent): AlarmService {
        operation.send()
        shadowOf(Looper.getMainLooper()).idle()
        return runStartedService()
    }

    /** Runs the service the app asked Android to start last, as Android would; it is returned. */
    fun runStartedService(): AlarmService {
        val started = shadowOf(app).nextStartedService
        assertEquals(AlarmService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(AlarmService::class.java, started).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        return service
    }

    /** The views the window manager shows now. */
    fun overlays(): List<View> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isAttachedToWindow }

    /** Minutes precision: the service keeps the current seconds in a moved alarm. */
    fun minute(millis: Long) = millis / 60_000 * 60_000
}
