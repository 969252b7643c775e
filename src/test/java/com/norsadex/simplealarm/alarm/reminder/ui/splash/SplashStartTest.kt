/*
 * Checks what a launch of SplashActivity leaves behind: seven rows labelled "bedtime", one per
 * weekday at 22:00, each with a future alarm at that time, and MultiLangAct started next. A second
 * launch must add no rows. startSplash waits on the database and then the main looper, so the
 * background inserts and the delayed work have run before anything is checked.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.splash

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import app.di.HiltApplicationBase
import app.di.SingletonComponentImpl
import com.norsadex.simplealarm.alarm.reminder.ui.multi_lang.MultiLangAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Taken from the app's generated singleton component, so it reads the rows the splash writes.
     */
    private val alarmDao =
        ((app as HiltApplicationBase).generatedComponent() as SingletonComponentImpl).alarmDataProvider.get()

    private fun startSplash() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // The default alarms are inserted on a background dispatcher.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s; on timeout the loop just ends, and the asserts below report the
        // shortfall.
        while (alarmDao.getAllAlarms().count { it.label == "bedtime" } < 7 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        Thread.sleep(200)
        // idleFor moves the main looper's clock on by 5 s, so posts delayed up to then also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    @Test
    fun startMakesOneBedtimeAlarmPerWeekdayAtTenPmAndOpensTheLanguageScreen() {
        startSplash()

        val bedtime = alarmDao.getAllAlarms().filter { it.label == "bedtime" }
        // single() fails unless each row holds exactly one day, and the sorted days must be 1 to
        // 7.
        assertEquals((1..7).toList(), bedtime.map { it.days!!.single() }.sorted())
        bedtime.forEach { assertEquals(22 to 0, it.alarmHour to it.alarmMin) }

        val scheduled = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        val triggers = scheduled.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime } }
        assertEquals((1..7).toList(), triggers.map { it[Calendar.DAY_OF_WEEK] }.sorted())
        triggers.forEach { assertEquals(listOf(22, 0, 0), listOf(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE], it[Calendar.SECOND])) }
        triggers.forEach { assert(it.timeInMillis > System.currentTimeMillis()) }

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MultiLangAct::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("MultiLangAct_Lang", 0))
    }

    @Test
    fun aSecondStartAddsNoBedtimeAlarm() {
        startSplash()
        // On this second call the poll ends at once, so only the 200 ms sleep and the idle give a
        // duplicate insert time to show.
        startSplash()

        assertEquals(7, alarmDao.getAllAlarms().count { it.label == "bedtime" })
    }
}
