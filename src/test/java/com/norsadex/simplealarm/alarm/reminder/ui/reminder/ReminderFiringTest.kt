/*
 * Stores three reminders the way the editor stores them and schedules each one. It then fires them
 * one at a time by sending the PendingIntent scheduled for each and starting the AlarmService this
 * produces. It finds the ring view among the window manager's views, reads its title and taps
 * stop. After each stop, the stored row and its scheduled alarm show how the reminder's mode moved
 * it on: deleted, moved a year later, or moved to its next slot.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import alarm.challenge.AlarmRingView
import app.alarm.model.AlarmEntity
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.service.AlarmService
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.millis
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.scheduledFor
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate

/**
 * J23: a scheduled reminder fires through AlarmReceiver and AlarmService, rings with its own title,
 * and on stop is deleted (no repeat) or moved to next year or to its next time slot.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderFiringTest {
    @Before fun setUp() = ReminderTestSupport.setUp()
    @After fun tearDown() = ReminderTestSupport.tearDown()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Stored as the editor stores a reminder, and scheduled. */
    private fun reminder(list: ReminderActivity, name: String, mode: Int, at: Long, slots: String): AlarmEntity {
        // Every reminder gets the label "reminder" and the same snooze, volume and ringtone
        // fields; only the name, mode, time and slots differ between calls.
        val alarm = ReminderTestSupport.insert(list, AlarmEntity(
            alarmHour = 14, label = "reminder", isOn = true, miniTime = at, typeAlarmMission = 1,
            uriRingTone = "Default", typeSnoozeInterval = 300000, typeSnoozeTime = 2, volume = 70f,
            isOnSnooze = true, nameReminder = name, reminderIcon = 0, modeReminder = mode, severalTimes = slots
        ))
        alarm.scheduleAlarm(app)
        return alarm
    }

    /** Fires the alarm scheduled for [alarm], returns the ring view's title and stops it there. */
    private fun ringAndStop(alarm: AlarmEntity): String {
        // Sending the PendingIntent stands in for the alarm going off. The service this starts is
        // only recorded, so it is taken from the started-services queue, then built and started by
        // hand.
        scheduledFor(alarm.id)!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(AlarmService::class.java.name, started.component!!.className)
        Robolectric.buildService(AlarmService::class.java, started).create().startCommand(0, 1)
        var ring: AlarmRingView? = null
        waitFor("the ring view") {
            // The ring view is added through the window manager, not inside an activity. It is
            // found in WindowManagerGlobal's private mViews list, taking the last attached
            // AlarmRingView, because views from earlier rings may still be listed.
            ring = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
                .filterIsInstance<AlarmRingView>().lastOrNull { it.isAttachedToWindow }
            ring != null
        }
        val title = ring!!.findViewById<TextView>(R.id.tv_wake_up)!!.text.toString()
        ring!!.findViewById<View>(R.id.btn_stop)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return title
    }

    private fun stored(list: ReminderActivity, id: Long) = ReminderTestSupport.reminders(list).firstOrNull { it.id == id }

    @Test
    fun ringsWithItsTitleThenMovesOn() {
        val list = ReminderTestSupport.openList()
        val today = LocalDate.now()
        // All three reminders share this slot list, but only the mode 3 reminder is expected to
        // move by it.
        val slots = "[\"14:00\",\"16:00\"]"
        val pills = reminder(list, "Take pills", 0, millis(today.atTime(14, 0)), slots)
        val birthday = reminder(list, "Ann's birthday", 1, millis(today.atTime(15, 0)), slots)
        val water = reminder(list, "Drink water", 3, millis(today.atTime(14, 0)), slots)

        // The several-times reminder rings first and last, so that the receiver never gets the
        // same id twice in a row.
        assertEquals("Drink water", ringAndStop(water))
        // After the 14:00 slot, the next one is 16:00 on the same day.
        val nextSlot = millis(today.atTime(16, 0))
        waitFor("the next slot") { stored(list, water.id)?.miniTime == nextSlot }
        assertEquals(nextSlot, scheduledFor(water.id)!!.triggerAtTime)

        assertEquals("Take pills", ringAndStop(pills))
        waitFor("the one-off deleted") { stored(list, pills.id) == null }
        assertNull(scheduledFor(pills.id))

        assertEquals("Ann's birthday", ringAndStop(birthday))
        // A yearly reminder moves to the same date and time one year on.
        val nextYear = millis(today.atTime(15, 0).plusYears(1))
        waitFor("the yearly moved on") { stored(list, birthday.id)?.miniTime == nextYear }
        assertEquals(nextYear, scheduledFor(birthday.id)!!.triggerAtTime)

        // The row is read again so the fire uses its rescheduled alarm. After the last slot, the
        // next ring is the first slot, 14:00, tomorrow.
        assertEquals("Drink water", ringAndStop(stored(list, water.id)!!))
        val tomorrow = millis(today.plusDays(1).atTime(14, 0))
        waitFor("the first slot tomorrow") { stored(list, water.id)?.miniTime == tomorrow }
        assertEquals(tomorrow, scheduledFor(water.id)!!.triggerAtTime)
    }
}
