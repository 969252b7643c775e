package com.norsadex.simplealarm.alarm.reminder.alarms

import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.alarm
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.alarmRows
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.at
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.row
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.scheduled
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.startMain
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.store
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.storedAlarms
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.waitFor
import com.norsadex.simplealarm.alarm.reminder.alarms.AlarmScreensTestSupport.weekday
import alarm.fragment.actions.AlarmListFragment
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7 and the trigger-time rules: the list shows stored alarms (not bedtime rows); its switch stores
 * and schedules an alarm for the right time; remove asks, then deletes and cancels.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmScreensListTest {
    @Before
    fun setUp() {
        AlarmScreensTestSupport.morningClock()
        AlarmScreensTestSupport.grantPermissions()
    }

    private fun switchOn(label: String): Long {
        val main = startMain()
        waitFor("rows") { (alarmRows(main).adapter?.itemCount ?: 0) > 0 }
        val index = (0 until alarmRows(main).adapter!!.itemCount).first {
            row(main, it).findViewById<TextView>(R.id.titleTxt).text.toString() == label
        }
        row(main, index).findViewById<android.view.View>(R.id.switchTime).performClick()
        waitFor("$label stored on") { storedAlarms().first { it.label == label }.isOn }
        return storedAlarms().first { it.label == label }.miniTime
    }

    @Test
    fun listShowsAlarmsAndTheSwitchSchedulesEachRule() {
        store(alarm(22, 0, arrayListOf(2), label = "bedtime"))
        store(alarm(12, 30, label = "later today"))
        store(alarm(8, 15, label = "past today"))
        store(alarm(9, 45, arrayListOf(weekday(2)), label = "weekday"))

        val main = startMain()
        waitFor("rows") { alarmRows(main).adapter?.itemCount == 3 }
        assertEquals("12:30", row(main, 0).findViewById<TextView>(R.id.timeTxt).text.toString())

        // one-off still ahead today: today at 12:30
        assertEquals(at(12, 30), switchOn("later today"))
        // one-off already past today: tomorrow at 08:15
        assertEquals(at(8, 15, 1), switchOn("past today"))
        // weekday repeat: that weekday (two days on) at 09:45
        assertEquals(at(9, 45, 2), switchOn("weekday"))
        assertEquals(listOf(at(12, 30), at(8, 15, 1), at(9, 45, 2)).sorted(), scheduled().sorted())

        // The tab's view is destroyed and made again while the fragment stays: the new list shows the rows.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<AlarmListFragment>().single()
        main.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        main.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        waitFor("rows in the new list") { tab.binding.alarmListView.adapter?.itemCount == 3 }
    }

    @Test
    fun removeAsksThenDeletesAndCancels() {
        store(alarm(12, 30, label = "nap", on = false))
        val main = startMain()
        waitFor("row") { alarmRows(main).adapter?.itemCount == 1 }
        row(main, 0).findViewById<android.view.View>(R.id.switchTime).performClick()
        waitFor("scheduled") { scheduled().size == 1 }

        row(main, 0).findViewById<android.view.View>(R.id.btnRemove).performClick()
        waitFor("dialog") { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it.view?.findViewById<android.view.View>(R.id.tvDelete) != null } }
        val dialog = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it.view?.findViewById<android.view.View>(R.id.tvDelete) != null }
        dialog.requireView().findViewById<android.view.View>(R.id.tvDelete).performClick()

        waitFor("deleted") { storedAlarms().none { it.label == "nap" } && alarmRows(main).adapter?.itemCount == 0 }
        assertEquals(emptyList<Long>(), scheduled())
    }
}
