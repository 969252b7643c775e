package com.norsadex.simplealarm.alarm.reminder.clocks

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Shared steps of the clock-tab tests: the main screen on a tab, taps, waiting on background work. */
object ClockTabs {
    private val pages = mapOf("alarm" to 0, "worldTime" to 1, "stopWatch" to 2, "timer" to 3)

    /** Starts the main screen and taps the bottom-nav item [tab]; returns it with the tab's page. */
    fun open(tab: String, tabId: Int): Pair<ActivityController<MainActivity>, Fragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500)
        main.get().binding.bottomNavigation.findViewById<View>(tabId).performClick()
        idle(3000)
        val page = main.get().supportFragmentManager.findFragmentByTag("f${pages.getValue(tab)}")
            ?: error("no page for $tab")
        return main to page
    }

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A tap as a user makes it: apart from the one before (taps closer than 500 ms count once). */
    fun tap(view: View) {
        idle(600)
        view.performClick()
        idle()
    }

    /** Runs the main looper until [done] holds, while background threads (database, timers) work. */
    fun waitUntil(what: String, done: () -> Boolean) {
        repeat(250) {
            idle(10)
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
}
