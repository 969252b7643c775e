/*
 * Walks from splash seeding through the main screen and the bedtime screen to bedtime settings,
 * then changes the week there. A chip tap turns one day off, and a row tap opens
 * TimeSettingsDialog, whose hour and minute wheels are scrolled before Save. Each change is
 * checked three ways: in the stored row, in the shadow AlarmManager, and on screen. It reuses
 * idle, waitFor and text from the bedtime screen test in the same package.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.bedtime

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.TimeSettingsDialog
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.data.local.AlarmDatabase
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSettings

/** J20: bedtime settings, reached from the bedtime screen's card. */
@RunWith(RobolectricTestRunner::class)
class BedtimeSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao get() = AlarmDatabase.getInstance(app).getAlarmDao()
    private val alarmManager get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * Finds the one bedtime row whose days list holds only d; single throws if none or more than
     * one match. In this test 1 is Sunday and 2 is Monday.
     */
    private fun day(d: Int) = dao.getAllAlarms().single { it.label == "bedtime" && it.days == arrayListOf(d) }

    @Test
    fun turningOneDayOffAndChangingAnotherDaysTimeAreStoredScheduledAndShown() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { alarmManager.scheduledAlarms.size == 7 }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.btnBedTime).performClick()
        val bedtime = Robolectric.buildActivity(BedtimeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        bedtime.findViewById<View>(R.id.layout_root).performClick()
        val intent = shadowOf(bedtime).nextStartedActivity
        assertEquals(BedtimeSettingsActivity::class.java.name, intent.component?.className)
        val settings = Robolectric.buildActivity(BedtimeSettingsActivity::class.java, intent).setup().get()
        val week = settings.findViewById<RecyclerView>(R.id.lstWeek)
        val rows = settings.findViewById<RecyclerView>(R.id.alarmListView)
        // Both lists fill only after their data loads, so their child counts are polled until all
        // seven days show.
        waitFor { week.childCount == 7 && rows.childCount == 7 }
        assertEquals("Every day", settings.text(R.id.txtTime))

        // Sunday's chip turns Sunday off.
        week.getChildAt(0).performClick()
        // With Sunday off, one alarm fewer is scheduled and the list loses a row, which is why
        // Monday's row becomes the first child.
        waitFor { !day(1).isOn && alarmManager.scheduledAlarms.size == 6 && rows.childCount == 6 }
        assertEquals("Monday, Tuesday, Wednesday, Thursday, Friday, Saturday", settings.text(R.id.txtTime))

        // Monday's row, now the first, gets 06:45.
        rows.getChildAt(0).performClick()
        idle()
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<TimeSettingsDialog>().single()
        // It opens on the row's 22:00, with both wheels and Save shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(22 to 0, dialog.binding.selectTime.getCurrentHour() to dialog.binding.selectTime.getCurrentMinute())
        assertTrue(listOf(dialog.binding.selectTime, dialog.binding.btnSave).all { it.width > 0 })
        // Turned by hand from 22:00 to 06:45: 16 hour rows and 15 minute rows up.
        for ((id, rows) in listOf(R.id.rvHour to 16, R.id.rvMinute to 15)) {
            val wheel = dialog.binding.selectTime.findViewById<RecyclerView>(id)
            // A negative scroll moves the wheel up by rows times the first child's height, so
            // every row is taken to have that height. The hour goes 22 minus 16 to 6, and the
            // minute goes 0 minus 15, wrapping round 60, to 45.
            wheel.smoothScrollBy(0, -rows * wheel.getChildAt(0).height)
        }
        // Three seconds of looper time let both smooth scrolls finish before Save reads the
        // wheels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        dialog.binding.btnSave.performClick()
        waitFor { day(2).alarmHour == 6 && day(2).alarmMin == 45 }
        val monday = day(2)
        // The trigger is accepted anywhere from 60 000 ms before miniTime up to miniTime itself,
        // not only at the exact value.
        assertTrue(alarmManager.scheduledAlarms.any { it.triggerAtTime in monday.miniTime - 60_000..monday.miniTime })
        // The list refreshes after the save completes, so the first row's time text is polled.
        waitFor { (rows.getChildAt(0) as View).findViewById<TextView>(R.id.timeTxt).text.toString() == "06:45" }
    }
}
