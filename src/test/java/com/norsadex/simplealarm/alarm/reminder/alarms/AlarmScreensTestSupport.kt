package com.norsadex.simplealarm.alarm.reminder.alarms

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.util.Calendar
import java.util.TimeZone

/**
 * Shared steps of the alarm screen tests: a clock that reads mid-morning (so "later today" and
 * "already past today" both exist), the permissions the screens check, stored alarms, and waiting
 * for the screens' background work.
 */
object AlarmScreensTestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Moves the default time zone so that the local time is between 10:00 and 11:00. */
    fun morningClock() {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        val offset = 10 - utcHour
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
    }

    fun grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
    }

    fun dao() = AlarmDatabase.getInstance(app).getAlarmDao()

    fun storedAlarms(): List<AlarmEntity> = dao().getAllAlarms()

    fun store(alarm: AlarmEntity): Long = runBlocking { dao().insert(alarm) }

    /** Runs the main looper until [done] holds (IO work runs on its own threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Starts the activity the app last asked for, as Android would. */
    fun <T : Activity> startNext(from: Activity, cls: Class<T>): Pair<T, Intent> {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(cls, intent).setup().get() to intent
    }

    fun alarmRows(main: Activity): RecyclerView = main.findViewById(R.id.alarmListView)

    fun row(main: Activity, index: Int): View {
        val list = alarmRows(main)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Trigger times AlarmManager holds for the app's alarm receiver, by request code (alarm id). */
    fun scheduled(): List<Long> =
        shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.map { it.triggerAtMs }

    /** Today (plus [days]) at [hour]:[minute]:00.000 local time. */
    fun at(hour: Int, minute: Int, days: Int = 0): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The Calendar weekday [days] from today. */
    fun weekday(days: Int): Int = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.get(Calendar.DAY_OF_WEEK)

    fun alarm(hour: Int, minute: Int, days: ArrayList<Int>? = null, label: String = "", on: Boolean = false) =
        AlarmEntity(alarmHour = hour, alarmMin = minute, days = days, isOn = on, label = label,
            typeAlarmMission = 1, uriRingTone = "Default", typeSnoozeInterval = 300000, typeSnoozeTime = 2,
            volume = 70f, isOnSnooze = true)
}
