/*
 * Drives the world-clock tab: `addZone` opens the add screen from the tab's add icon, waits for
 * the full zone list, searches, confirms the one match and tears the screen down. The test adds
 * two zones and checks their order, local times and offset. It adds a duplicate, which a toast
 * refuses. It blanks the times and sends a minute tick, then deletes one zone through a long-press
 * selection and a confirm dialog. A reopened main screen must keep the deletion. In selection mode
 * the same add icon opens the delete dialog. `shown` reads the zone id text of each laid-out row.
 */
package com.norsadex.simplealarm.alarm.reminder.clocks

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.dialog.ConfirmDeleteLocationDialog
import app.worldclock.WorldClockFragment
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.clocks.ClockTabs.idle
import com.norsadex.simplealarm.alarm.reminder.clocks.ClockTabs.rows
import com.norsadex.simplealarm.alarm.reminder.clocks.ClockTabs.tap
import com.norsadex.simplealarm.alarm.reminder.clocks.ClockTabs.waitUntil
import com.norsadex.simplealarm.alarm.reminder.ui.worldclock.NewWorldClockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** J24: zones added by search (a duplicate refused), local times refreshed each minute, deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorldClockTabTest {
    /**
     * Also receives the tick broadcast and holds the started-activity queue that `addZone` reads.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun shown(page: WorldClockFragment) =
        rows(page.binding.worldClockList).map { it.findViewById<TextView>(R.id.tvCountry).text.toString() }

    /** Add, search [query], keep the first match, done. */
    private fun addZone(page: WorldClockFragment, query: String) {
        tap(page.binding.addWorldClockIcon)
        // nextStartedActivity removes the intent it returns, so each add takes exactly the start
        // its own tap made.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NewWorldClockActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(NewWorldClockActivity::class.java, intent).setup()
        val add = screen.get()
        // More than 400 entries shows the whole zone list has loaded before the search runs.
        waitUntil("all zones listed") { add.worldClockAdapter.itemCount > 400 }
        tap(add.binding.imSearch)
        add.binding.searchInput.setQuery(query, false)
        // This holds only when exactly one match remains and its zone id contains the query; for
        // example, "New_York" matches "America/New_York". singleOrNull gives null for zero or
        // several matches, so the wait goes on.
        waitUntil("search for $query") { add.searchAdapter.currentList.map { it.timeZone }.singleOrNull()?.contains(query) == true }
        tap(add.binding.imDone)
        assertTrue(add.isFinishing)
        // The add screen is torn down so that the next call builds a fresh one.
        screen.pause().stop().destroy()
    }

    @Test
    fun addsRefreshesAndDeletesZones() {
        var (main, tab) = ClockTabs.open("worldTime", R.id.worldTime)
        var page = tab as WorldClockFragment
        addZone(page, "Tokyo")
        addZone(page, "New_York")
        // The list order is not the order of adding: Tokyo was added first but is listed second.
        waitUntil("two clocks") { shown(page) == listOf("America/New_York", "Asia/Tokyo") }
        // The empty state's picture stays behind the list.
        val root = page.requireView()
        val picture = root.findViewById<View>(R.id.im_time_world)
        // Renders the whole page into a bitmap the size of the root view.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val (at, origin) = listOf(picture, root).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
        // The picture's window position minus the root's gives its centre in bitmap pixels. For
        // example, a picture at (100, 300), sized 200×200, under a root at (0, 80) is sampled at
        // (200, 320). The pixel there must differ from the given colour.
        assertNotEquals(0xFFBFBFBF.toInt(), shot.getPixel(at[0] - origin[0] + picture.width / 2, at[1] - origin[1] + picture.height / 2))
        val hhmm = DateTimeFormatter.ofPattern("HH:mm")
        rows(page.binding.worldClockList).forEach { row ->
            val zone = ZoneId.of(row.findViewById<TextView>(R.id.tvCountry).text.toString())
            val now = LocalDateTime.now(zone)
            // Either the current minute or the one before passes, in case the minute turned
            // between the row's update and this read.
            assertTrue(row.findViewById<TextView>(R.id.tvTime).text in setOf(now.format(hhmm), now.minusMinutes(1).format(hhmm)))
        }
        // Row 1 is Tokyo by the order checked above.
        assertEquals("+9h", rows(page.binding.worldClockList)[1].findViewById<TextView>(R.id.differenceTimeTxt).text)

        // The same search again must be refused with the toast, and the count stays at two.
        addZone(page, "Tokyo")
        idle(500)
        assertEquals(app.getString(R.string.already_have_this_watch_please_add_another_watch), ShadowToast.getTextOfLatestToast())
        assertEquals(2, shown(page).size)

        // The minute tick redraws the rows with the current time.
        rows(page.binding.worldClockList).forEach { it.findViewById<TextView>(R.id.tvTime).text = "--:--" }
        // Each time was blanked first, so the digits seen after the broadcast prove that the tick
        // rewrote every row.
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        idle(100)
        rows(page.binding.worldClockList).forEach { assertTrue(it.findViewById<TextView>(R.id.tvTime).text.matches(Regex("\\d\\d:\\d\\d"))) }

        // Long press selects New York; the delete icon asks, and the dialog's delete removes it.
        rows(page.binding.worldClockList)[0].performLongClick()
        // The long press on row 0, New York, puts every row into selection mode, with its checkbox
        // visible.
        waitUntil("checkboxes") { rows(page.binding.worldClockList).all { it.findViewById<View>(R.id.checkbox).visibility == View.VISIBLE } }
        tap(page.binding.addWorldClockIcon)
        // single() fails if no dialog or more than one is shown.
        val dialog = page.childFragmentManager.fragments.filterIsInstance<ConfirmDeleteLocationDialog>().single()
        tap(dialog.binding.deleteText)
        waitUntil("one clock") { shown(page) == listOf("Asia/Tokyo") }

        main.pause().stop().destroy()
        ClockTabs.open("worldTime", R.id.worldTime).let { main = it.first; page = it.second as WorldClockFragment }
        // The deletion must survive a full teardown and reopen of the main screen.
        waitUntil("one clock after a restart") { shown(page) == listOf("Asia/Tokyo") }
        main.pause().stop().destroy()
    }
}
