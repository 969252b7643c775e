package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.alarm.model.AlarmEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/**
 * Shared steps of the reminder tests: the device's zone is set so that it is about noon (times
 * later today stay on today), the permissions the save asks for are granted, and screens are
 * reached the way a user reaches them.
 */
object ReminderTestSupport {
    private var savedZone: TimeZone? = null

    fun setUp() {
        savedZone = TimeZone.getDefault()
        var offset = 12 - ZonedDateTime.now(ZoneOffset.UTC).hour
        if (offset < -12) offset += 24
        if (offset > 14) offset -= 24
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        ShadowSettings.setCanDrawOverlays(true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    fun tearDown() {
        savedZone?.let { TimeZone.setDefault(it) }
    }

    fun millis(dateTime: LocalDateTime): Long = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** Runs the main looper until [done] holds; background writes and reads finish meanwhile. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets repeated taps on one view through (clicks closer than 500 ms count once). */
    fun pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The reminder list, as the alarm tab's reminder button opens it. */
    fun openList(): ReminderActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ReminderActivity::class.java, Intent(app, ReminderActivity::class.java))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Starts the activity [from] started last, as Android would. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from $from")
        if (intent.component?.className != cls.name) throw AssertionError("started ${intent.component} instead of $cls")
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The row at [position] of a list, laid out first when its window has not drawn it yet. */
    fun row(list: RecyclerView, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("no row $position in $list")
    }

    /** The stored reminder rows, read off the main thread as the app reads them. */
    fun reminders(activity: ReminderActivity): List<AlarmEntity> = runBlocking(Dispatchers.IO) {
        activity.viewModel.alarmRepository.getAlarms().orEmpty().filter { it.label == "reminder" }
    }

    /** Stores [alarm] through the app's DAO, off the main thread, and gives it its new id. */
    fun insert(activity: ReminderActivity, alarm: AlarmEntity): AlarmEntity = runBlocking(Dispatchers.IO) {
        alarm.id = activity.viewModel.alarmDao.insert(alarm)
        alarm
    }

    fun scheduled(): List<ShadowAlarmManager.ScheduledAlarm> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return shadowOf(manager).scheduledAlarms
    }

    /** The alarm scheduled for the row [id] (AlarmEntity.scheduleAlarm uses the id as request code). */
    fun scheduledFor(id: Long): ShadowAlarmManager.ScheduledAlarm? =
        scheduled().lastOrNull { shadowOf(it.operation).requestCode == id.toInt() && !shadowOf(it.operation).isCanceled }

    fun <T : View> find(root: View, cls: Class<T>): T? {
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls)?.let { return it }
        return null
    }
}
