package com.norsadex.simplealarm.alarm.reminder.alarms

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.alarm
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.alarmRows
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.row
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.scheduled
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.startMain
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.startNext
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.store
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.storedAlarms
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.waitFor
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.AlarmMissionAct
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone.RingtoneActivity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.snooze.SnoozeAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J8–J11 as a user reaches them from the alarm list: add (label, a repeat day, ringtone and snooze
 * picked in their own screens) saves and the list schedules it; edit loads, saves and deletes.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmScreensFormsTest {
    @Before
    fun setUp() {
        AlarmScreensTestSupport.morningClock()
        AlarmScreensTestSupport.grantPermissions()
    }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    private fun listItem(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks in the started screen, confirms there, and hands its result back like Android does. */
    private fun <T : Activity> pick(from: Activity, cls: Class<T>, steps: (T) -> Unit) {
        val (screen, intent) = startNext(from, cls)
        steps(screen)
        assertTrue(screen.isFinishing)
        val result = shadowOf(screen)
        shadowOf(from).receiveResult(intent, result.resultCode, result.resultIntent)
        AlarmScreensTestSupport.waitFor("result taken") { true }
    }

    @Test
    fun addSavesWithItsPicksAndTheListSchedulesIt() {
        val main = startMain()
        click(main, R.id.imAddAlarm)
        val (add, _) = startNext(main, AddAlarmAct::class.java)
        waitFor("week days") { (add.findViewById<RecyclerView>(R.id.rc_repeat).adapter?.itemCount ?: 0) == 7 }
        // A new alarm's rows read their defaults: snooze, the Default ringtone and no mission.
        assertEquals(listOf(R.string.snooze, R.string.defaults, R.string.off).map { add.getString(it) },
            listOf(R.id.tv_snooze, R.id.tvContentRingtone, R.id.tv_content_alarm_mission).map { add.findViewById<TextView>(it).text.toString() })
        // J15 from add: the chooser opens on "off", and its back arrow returns that.
        click(add, R.id.tv_content_alarm_mission)
        pick(add, AlarmMissionAct::class.java) { missions ->
            waitFor("missions") { missions.missionAdapter.itemCount == 5 }
            assertEquals(0, missions.missionAdapter.selectedPosition)
            click(missions, R.id.imBack)
        }
        assertEquals(1, add.missionType)
        add.findViewById<TextView>(R.id.noteEdt).text = "Gym"
        // a repeat day: the chip for the day after tomorrow
        val chip = (AlarmScreensTestSupport.weekday(2) - 1)
        listItem(add.findViewById(R.id.rc_repeat), chip).performClick()
        waitFor("day chosen") { add.viewModel.getSelectedDays() == arrayListOf(AlarmScreensTestSupport.weekday(2)) }

        // J10: the ringtone picker lists the built-ins, previews on tap and returns the pick
        click(add, R.id.tvContentRingtone)
        pick(add, RingtoneActivity::class.java) { ringtones ->
            val list = ringtones.findViewById<RecyclerView>(R.id.rv_ringtone)
            waitFor("ringtones") { (list.adapter?.itemCount ?: 0) >= 4 }
            assertEquals(ringtones.getString(R.string.ringtone_title), ringtones.findViewById<TextView>(R.id.titleTv).text.toString())
            listItem(list, 1).performClick()
            click(ringtones, R.id.imDone)
        }
        assertEquals("Police", add.ringtoneUri)
        assertEquals("Police", add.findViewById<TextView>(R.id.tvContentRingtone).text.toString())

        // J11: snooze off, 10 minutes, 3 times
        click(add, R.id.tv_snooze)
        pick(add, SnoozeAct::class.java) { snooze ->
            assertTrue(listOf(R.id.titleTv, R.id.tvInterval, R.id.tvTime).none { snooze.findViewById<TextView>(it).text.isBlank() })
            click(snooze, R.id.imSwitchOnOff)
            click(snooze, R.id.interval)
            val intervals = snooze.findViewById<RecyclerView>(R.id.rvInterval)
            waitFor("intervals") { (intervals.adapter?.itemCount ?: 0) > 0 }
            val ten = (0 until intervals.adapter!!.itemCount).first { listItem(intervals, it).findViewById<TextView>(R.id.tv_mins).text == "10 mins" }
            listItem(intervals, ten).performClick()
            click(snooze, R.id.time)
            val times = snooze.findViewById<RecyclerView>(R.id.rvTime)
            waitFor("counts") { (times.adapter?.itemCount ?: 0) > 0 }
            val three = (0 until times.adapter!!.itemCount).first { listItem(times, it).findViewById<TextView>(R.id.tv_time).text == "3" }
            listItem(times, three).performClick()
            click(snooze, R.id.btn_confirm)
        }

        click(add, R.id.tvConfirm)
        assertTrue(add.isFinishing)
        waitFor("stored") { storedAlarms().any { it.label == "Gym" } }
        val saved = storedAlarms().first { it.label == "Gym" }
        assertEquals("Police", saved.uriRingTone)
        assertEquals(600000, saved.typeSnoozeInterval)
        assertEquals(3, saved.typeSnoozeTime)
        assertFalse(saved.isOnSnooze)
        assertEquals(arrayListOf(AlarmScreensTestSupport.weekday(2)), saved.days)
        // the list took the new alarm and handed it to AlarmManager at its time
        waitFor("scheduled") { scheduled().contains(saved.miniTime) }
        assertEquals(AlarmScreensTestSupport.at(saved.alarmHour, saved.alarmMin, 2), saved.miniTime)
        waitFor("row") { alarmRows(main).adapter?.itemCount == 1 }
    }

    @Test
    fun editLoadsSavesAndDeletes() {
        // 01:01: the time wheels must open on it (hour and minute 1 sit on the wheels' first screen).
        store(alarm(1, 1, arrayListOf(AlarmScreensTestSupport.weekday(0)), label = "Lunch"))
        val main = startMain()
        waitFor("row") { alarmRows(main).adapter?.itemCount == 1 }
        row(main, 0).performClick()
        val (edit, _) = startNext(main, EditAlarmAct::class.java)
        waitFor("form filled") { edit.findViewById<TextView>(R.id.noteEdt).text.toString() == "Lunch" }
        waitFor("day marked") { edit.viewModel.getSelectedDays() == arrayListOf(AlarmScreensTestSupport.weekday(0)) }
        assertEquals(edit.getString(R.string.snooze), edit.findViewById<TextView>(R.id.tv_snooze).text.toString())

        edit.findViewById<TextView>(R.id.noteEdt).text = "Late lunch"
        // J11 from edit: snooze switched off
        click(edit, R.id.tv_snooze)
        pick(edit, SnoozeAct::class.java) { snooze ->
            click(snooze, R.id.imSwitchOnOff)
            click(snooze, R.id.btn_confirm)
        }
        click(edit, R.id.tvConfirm)
        waitFor("updated") { storedAlarms().single().label == "Late lunch" }
        val saved = storedAlarms().single()
        assertTrue(saved.isOn)
        assertFalse(saved.isOnSnooze)
        assertEquals(AlarmScreensTestSupport.at(1, 1, 7), saved.miniTime)
        waitFor("rescheduled") { scheduled() == listOf(saved.miniTime) }

        row(main, 0).performClick()
        val (again, _) = startNext(main, EditAlarmAct::class.java)
        waitFor("loaded") { again.alarm != null }
        click(again, R.id.imDeleteAlarm)
        waitFor("dialog") { again.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.tvDelete) != null } }
        again.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.tvDelete) != null }
            .requireView().findViewById<View>(R.id.tvDelete).performClick()
        waitFor("deleted") { storedAlarms().isEmpty() && alarmRows(main).adapter?.itemCount == 0 }
        assertEquals(emptyList<Long>(), scheduled())
    }
}
