/*
 * Exercises the reminder editor end to end. It opens the editor from the list and fills in title,
 * icon, ringtone, repeat mode, date and time through the real child screens, popup and dialogs,
 * then checks the stored rows and the alarms scheduled for them. Robolectric only records started
 * activities, so each pick helper builds the child screen from the recorded intent, acts on it,
 * and feeds its result back to the editor. Setup, list opening, following started activities, row
 * lookup, waiting and millisecond conversion come from ReminderTestSupport. The single test builds
 * three reminders, checks that a missing overlay permission blocks saving, then edits the first
 * reminder in place.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.alarm.model.RepeatMode
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.follow
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.millis
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.pause
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.row
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.scheduledFor
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * J22: reminders made in the editor (title, icon, repeat, date and time or slots, ringtone) are
 * stored and scheduled; editing restores the fields and saves over the same row; without the
 * overlay permission the permission sheet shows instead.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderEditorTest {
    @Before fun setUp() = ReminderTestSupport.setUp()
    @After fun tearDown() = ReminderTestSupport.tearDown()

    private fun openEditor(list: ReminderActivity): CreateReminderActivity {
        pause()
        list.binding.addReminderLayout.performClick()
        return follow(list, CreateReminderActivity::class.java)
    }

    /**
     * The icon screen is built from the exact intent the editor started for a result. Its result
     * code and intent go back through receiveResult, which runs the editor's result handling as if
     * the screen had returned. In the test, index 8 gives ic_medicine and is stored as
     * reminderIcon 8.
     */
    private fun pickIcon(editor: CreateReminderActivity, index: Int) {
        editor.binding.btnChangeIcon.performClick()
        val started = shadowOf(editor).nextStartedActivityForResult
        val icons = Robolectric.buildActivity(IconActivity::class.java, started.intent).setup().get()
        row(icons.binding.lstIcon, index).performClick()
        icons.binding.btnSave.performClick()
        assertTrue(icons.isFinishing)
        shadowOf(editor).receiveResult(started.intent, shadowOf(icons).resultCode, shadowOf(icons).resultIntent)
    }

    /**
     * The ringtone list fills after the screen starts, so its adapter is polled until a row exists
     * at position. Tapping done finishes the screen, and its result is returned the same way as in
     * pickIcon. In the test, position 1 is "Police".
     */
    private fun pickRingtone(editor: CreateReminderActivity, position: Int) {
        editor.binding.btnRingTone.performClick()
        val started = shadowOf(editor).nextStartedActivityForResult
        val ringtones = Robolectric.buildActivity(RingtoneActivity::class.java, started.intent).setup().get()
        waitFor("the ringtone list") { (ringtones.binding.rvRingtone.adapter?.itemCount ?: 0) > position }
        row(ringtones.binding.rvRingtone, position).performClick()
        ringtones.binding.imDone.performClick()
        assertTrue(ringtones.isFinishing)
        shadowOf(editor).receiveResult(started.intent, shadowOf(ringtones).resultCode, shadowOf(ringtones).resultIntent)
    }

    /**
     * The repeat choice is a popup, not an activity. The helper taps the row at the mode's
     * ordinal, so the popup's list must follow RepeatMode order. The wait ends once the popup is
     * null or no longer showing.
     */
    private fun pickRepeat(editor: CreateReminderActivity, mode: RepeatMode) {
        editor.binding.btnChangeMode.performClick()
        val modes = editor.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.recyclerview)
        row(modes, mode.ordinal).performClick()
        ReminderTestSupport.waitFor("the popup closed") { editor.popupWindow?.isShowing != true }
    }

    /**
     * DatePickerDialog counts months from 0, so LocalDate's monthValue drops by one: March, 3, is
     * passed as 2. The looper is drained after OK so that anything the listener posts runs before
     * the field is read.
     */
    private fun pickDate(field: View, date: LocalDate) {
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Works like pickDate, but on the latest TimePickerDialog, with the hour in 0 to 23.
     */
    private fun pickTime(field: View, hour: Int, minute: Int) {
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The helper takes the editor finishing as the sign that the save went through; the stored
     * rows are checked later through the list.
     */
    private fun save(editor: CreateReminderActivity) {
        pause()
        editor.binding.btnSave.performClick()
        waitFor("the editor to save and close") { editor.isFinishing }
    }

    @Test
    fun createsThreeKindsAndEditsInPlace() {
        val list = ReminderTestSupport.openList()
        val today = LocalDate.now()

        // A one-off with an icon and a ringtone. Save waits for a date and a time.
        val visit = today.plusDays(10)
        var editor = openEditor(list)
        // Save stays disabled until both a date and a time are set; a date alone is not enough.
        assertFalse(editor.binding.btnSave.isEnabled)
        editor.binding.edtReminder.setText("Dentist")
        pickIcon(editor, 8)
        assertEquals(R.drawable.ic_medicine, shadowOf(editor.binding.imgReminder.drawable).createdFromResId)
        pickRingtone(editor, 1)
        assertEquals("Police", editor.binding.txtRingTone.text.toString())
        pickDate(editor.binding.txtDate, visit)
        // The date text begins with the full weekday name in the default locale.
        assertTrue(editor.binding.txtDate.text.toString().startsWith(visit.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())))
        assertFalse(editor.binding.btnSave.isEnabled)
        pickTime(editor.binding.txtTime, 9, 30)
        assertTrue(editor.binding.btnSave.isEnabled)
        // Without the overlay permission the sheet shows and nothing is stored.
        ShadowSettings.setCanDrawOverlays(false)
        editor.binding.btnSave.performClick()
        ReminderTestSupport.waitFor("the permission sheet") {
            editor.supportFragmentManager.findFragmentByTag("PermissionBottomSheet") != null
        }
        assertTrue(ReminderTestSupport.reminders(list).isEmpty())
        ShadowSettings.setCanDrawOverlays(true)
        // The same editor is saved once the permission is back on.
        save(editor)

        // Yearly, from a date already passed: the next one is a year on.
        val born = today.minusDays(2)
        editor = openEditor(list)
        editor.binding.edtReminder.setText("Ann's birthday")
        pickRepeat(editor, RepeatMode.REPEATS_ANNUALLY)
        // The mode label shows the repeats_annually string once the popup closes.
        assertEquals(editor.getString(R.string.repeats_annually), editor.binding.txtModeReminder.text.toString())
        pickDate(editor.binding.txtDate, born)
        pickTime(editor.binding.txtTime, 7, 45)
        save(editor)

        // Several times a day from tomorrow, the second slot moved; a blank title becomes "Reminder".
        editor = openEditor(list)
        pickRepeat(editor, RepeatMode.SEVERAL_TIMES_A_DAY)
        assertEquals(View.VISIBLE, editor.binding.lytSeveralTime.visibility)
        assertEquals(View.GONE, editor.binding.lytRepeatsMonth.visibility)
        pickDate(editor.binding.txtDateSeveral, today.plusDays(1))
        // Row 1 is the second time slot, and its own time text opens the picker. The first slot is
        // left unchanged and is stored as 08:00.
        pickTime(row(editor.binding.lstSeveralTimes, 1).findViewById<TextView>(R.id.txtTime)!!, 11, 15)
        save(editor)

        val stored = ReminderTestSupport.reminders(list)
        assertEquals(3, stored.size)
        val dentist = stored.single { it.nameReminder == "Dentist" }
        // The mode is stored as an int: 0 for this one-off, 1 for the yearly reminder and 3 for
        // several times a day.
        assertEquals(0, dentist.modeReminder)
        assertEquals(8, dentist.reminderIcon)
        assertEquals("Police", dentist.uriRingTone)
        // miniTime is the chosen date and time in epoch millis, and the AlarmManager trigger
        // equals it exactly.
        assertEquals(millis(visit.atTime(9, 30)), dentist.miniTime)
        assertEquals(dentist.miniTime, scheduledFor(dentist.id)!!.triggerAtTime)
        val birthday = stored.single { it.nameReminder == "Ann's birthday" }
        assertEquals(1, birthday.modeReminder)
        // The chosen date is two days in the past, so the first ring is that date and time plus
        // one year, at 07:45.
        assertEquals(millis(born.atTime(7, 45).plusYears(1)), birthday.miniTime)
        assertNotNull(scheduledFor(birthday.id))
        val several = stored.single { it.nameReminder == "Reminder" }
        assertEquals(3, several.modeReminder)
        // Slots are stored as a JSON array of HH:mm strings. The first slot on the start day
        // becomes miniTime: tomorrow at 08:00.
        assertEquals("[\"08:00\",\"11:15\"]", several.severalTimes)
        assertEquals(millis(today.plusDays(1).atTime(8, 0)), several.miniTime)
        assertEquals(several.miniTime, scheduledFor(several.id)!!.triggerAtTime)

        // Editing from the list restores every field and saves over the same row.
        val again = ReminderTestSupport.openList()
        // A fresh list is opened to edit from, and its first row is expected to be the Dentist
        // reminder.
        row(again.binding.reminderList, 0).performClick()
        editor = follow(again, CreateReminderActivity::class.java)
        assertEquals("Dentist", editor.binding.edtReminder.text.toString())
        assertEquals("09:30", editor.binding.txtTime.text.toString())
        // The date is checked in three pieces: the weekday at the start, the editor's own short
        // month name (which takes a 0-based month) in the middle, and "day, year" at the end.
        assertTrue(editor.binding.txtDate.text.toString().endsWith("${visit.dayOfMonth}, ${visit.year}"))
        assertTrue(editor.binding.txtDate.text.toString().startsWith(visit.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())))
        assertTrue(editor.binding.txtDate.text.toString().contains(editor.getMonthShortName(visit.monthValue - 1)))
        assertEquals("Police", editor.binding.txtRingTone.text.toString())
        assertEquals(R.drawable.ic_medicine, shadowOf(editor.binding.imgReminder.drawable).createdFromResId)
        assertEquals(editor.getString(R.string.does_not_repeat), editor.binding.txtModeReminder.text.toString())
        pickTime(editor.binding.txtTime, 10, 0)
        save(editor)
        val edited = ReminderTestSupport.reminders(list)
        // There are still three rows, and the Dentist row keeps its id: the edit replaced that row
        // instead of adding a new one.
        assertEquals(3, edited.size)
        val moved = edited.single { it.id == dentist.id }
        assertEquals("Dentist", moved.nameReminder)
        assertEquals(8, moved.reminderIcon)
        assertEquals(millis(visit.atTime(10, 0)), moved.miniTime)
        // The new 10:00 time is scheduled under the same id.
        assertEquals(moved.miniTime, scheduledFor(dentist.id)!!.triggerAtTime)
    }
}
