/*
 * Drives the reminder list under Robolectric. Rows go straight into the app's DAO, one of them is
 * scheduled, and a posted MessageEvent makes the screen reload them. The test then checks the
 * rows' text and icon, the editor that Edit in the more menu starts, and that Delete removes the
 * row, the stored reminder and its alarm.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import android.widget.ImageView
import android.widget.TextView
import alarm.schedule.MessageEvent
import app.alarm.add.AlarmTimes
import app.alarm.model.AlarmEntity
import com.google.gson.Gson
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.millis
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.pause
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.row
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.waitFor
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** J21: the reminder list shows reminders only, reloads on MessageEvent(12), and edits or deletes from a row's more menu. */
@RunWith(RobolectricTestRunner::class)
class ReminderListTest {
    /**
     * setUp moves the default zone to about noon and grants what saving needs; tearDown puts the
     * zone back before the next test.
     */
    @Before fun setUp() = ReminderTestSupport.setUp()
    @After fun tearDown() = ReminderTestSupport.tearDown()

    /**
     * The label "reminder" is what ReminderTestSupport.reminders filters on; only the name, icon
     * and time differ between rows.
     */
    private fun reminder(name: String, icon: Int, at: Long) = AlarmEntity(
        label = "reminder", isOn = true, miniTime = at, typeAlarmMission = 1, uriRingTone = "Default",
        nameReminder = name, reminderIcon = icon, modeReminder = 0, severalTimes = "[\"08:00\",\"10:00\"]"
    )

    @Test
    fun listsReloadsEditsAndDeletes() {
        val list = ReminderTestSupport.openList()
        // Three days ahead keeps 7:00, 9:30 and 18:00 all in the future.
        val day = LocalDate.now().plusDays(3)
        val gift = ReminderTestSupport.insert(list, reminder("Gift for Ann", 1, millis(day.atTime(9, 30))))
        val call = ReminderTestSupport.insert(list, reminder("Call Bob", 7, millis(day.atTime(18, 0))))
        // This row has an empty label, so the list must leave it out, which is why only two rows
        // are expected below.
        ReminderTestSupport.insert(list, AlarmEntity(label = "", isOn = true, miniTime = millis(day.atTime(7, 0))))
        // Only this row is scheduled, so the delete can be checked to cancel a live alarm.
        gift.scheduleAlarm(RuntimeEnvironment.getApplication())
        assertNotNull(ReminderTestSupport.scheduledFor(gift.id))

        // Another screen changed the table: the list reloads on MessageEvent(12).
        EventBus.getDefault().post(MessageEvent(12))
        val rows = list.binding.reminderList
        // waitFor keeps idling the main looper, for up to 10 s, while the reload reads in the
        // background.
        waitFor("two reminder rows") { rows.adapter?.itemCount == 2 }
        val first = row(rows, 0)
        assertEquals("Gift for Ann", first.findViewById<TextView>(R.id.txtName).text.toString())
        assertEquals(AlarmTimes.formatTime(gift.miniTime), first.findViewById<TextView>(R.id.txtTime).text.toString())
        // createdFromResId tells which drawable resource the icon came from; icon 1 is expected to
        // give ic_gift.
        assertEquals(R.drawable.ic_gift, shadowOf(first.findViewById<ImageView>(R.id.ivAdd).drawable).createdFromResId)
        assertEquals("Call Bob", row(rows, 1).findViewById<TextView>(R.id.txtName).text.toString())

        // More → Edit opens the editor with the row as JSON.
        row(rows, 1).findViewById<ImageView>(R.id.btnMore).performClick()
        list.popupWindow!!.contentView.findViewById<TextView>(R.id.btnEdit).performClick()
        val edit = shadowOf(list).nextStartedActivity
        assertEquals(CreateReminderActivity::class.java.name, edit.component!!.className)
        // The extra carries the row as Gson JSON, so matching ids show that Edit picked row 1's
        // reminder, not row 0's.
        assertEquals(call.id, Gson().fromJson(edit.getStringExtra("key_data_reminder"), AlarmEntity::class.java).id)

        // More → Delete removes the row, the stored reminder and its alarm.
        pause()
        row(rows, 0).findViewById<ImageView>(R.id.btnMore).performClick()
        list.popupWindow!!.contentView.findViewById<TextView>(R.id.btnDelete).performClick()
        waitFor("the deleted row gone") {
            rows.adapter?.itemCount == 1 && ReminderTestSupport.reminders(list).none { it.id == gift.id }
        }
        assertEquals("Call Bob", row(rows, 0).findViewById<TextView>(R.id.txtName).text.toString())
        // scheduledFor skips cancelled pending intents, so null here means the delete cancelled
        // the alarm.
        assertNull(ReminderTestSupport.scheduledFor(gift.id))
    }
}
