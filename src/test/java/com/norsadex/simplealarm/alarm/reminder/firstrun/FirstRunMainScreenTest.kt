/*
 * Takes the intent that the permission screen's Next starts and builds the main screen from it.
 * Cycling the bottom nav must move the pager to the matching page each time. On this first launch,
 * back shows a showing RatingDialog and leaves the activity open. A second main screen built from
 * the same intent closes on back.
 */
package com.norsadex.simplealarm.alarm.reminder.firstrun

import android.content.Intent
import android.os.Looper
import app.dialog.RatingDialog
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J5: the main screen as the permission screen's Next opens it. */
@RunWith(RobolectricTestRunner::class)
class FirstRunMainScreenTest {
    @Test
    fun bottomNavSwitchesTabsAndBackAsksForARatingOnACountedLaunch() {
        val app = RuntimeEnvironment.getApplication()
        val permission = Robolectric.buildActivity(PermissionAct::class.java, Intent(app, PermissionAct::class.java)).setup().get()
        permission.binding.btnNextScreen.performClick()
        // The same captured intent serves both launches, so they differ only in how often the main
        // screen has been launched.
        val toMain = shadowOf(permission).nextStartedActivity

        // first counted launch
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val nav = main.binding.bottomNavigation
        val pager = main.binding.pager
        assertEquals(4, pager.adapter!!.itemCount)
        // The items are chosen out of page order, so most steps move the pager by more than one
        // page, and the loop ends back on the alarm tab.
        for ((item, page) in listOf(R.id.timer to 3, R.id.worldTime to 1, R.id.stopWatch to 2, R.id.alarm to 0)) {
            nav.selectedItemId = item
            // Idling lets the selection reach the pager before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pager.currentItem)
            assertEquals(item, nav.selectedItemId)
        }
        main.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is RatingDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(main.isFinishing)

        // second launch: not a rating launch, back leaves
        val again = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // A back press that shows no dialog finishes the activity.
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }
}
