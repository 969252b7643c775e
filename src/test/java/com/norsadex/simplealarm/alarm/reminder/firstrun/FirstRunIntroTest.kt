/*
 * Opens the intro screen directly and checks that it has three pages and three indicator dots.
 * Each press of the intro button moves one page on without starting anything, and the press on the
 * last page starts the permission screen. waitUntil, defined in FirstRunLanguageTest's file, runs
 * the looper until the pager and dots are filled.
 */
package com.norsadex.simplealarm.alarm.reminder.firstrun

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.norsadex.simplealarm.alarm.reminder.ui.intro.IntroAct
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J3: the intro as the language screen opens it. */
@RunWith(RobolectricTestRunner::class)
class FirstRunIntroTest {
    @Test
    fun pagesWithDotsThenStartGoesToThePermissionScreen() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(IntroAct::class.java, Intent(app, IntroAct::class.java)).setup().get()
        val pager = activity.binding.introPager
        // The pages load asynchronously, so the count is polled; a missing adapter reads as zero.
        waitUntil { (pager.adapter?.itemCount ?: 0) == 3 }
        // the indicator holds its dots in one row
        waitUntil { (activity.binding.introDots.getChildAt(0) as ViewGroup).childCount == 3 }

        // Presses on pages 0 and 1 only move the pager; the third press leaves the intro.
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            // Since this call takes the intent away, a start on an earlier press would fail here.
            assertNull(shadowOf(activity).nextStartedActivity)
            activity.binding.introButton.performClick()
            // past the button's double-tap guard
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        assertEquals(PermissionAct::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
