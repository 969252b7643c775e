/*
 * Stores "fr" as the language before the language screen opens, with the extra the first-run path
 * passes, and checks that French is preselected. It taps Spanish and checks that only that row
 * shows the checked drawable. Confirming must then save the choice in two preference files and
 * start the intro. Freshly built intro, main and mission screens must show Spanish text. The file
 * also holds waitUntil, shared by the first-run tests.
 */
package com.norsadex.simplealarm.alarm.reminder.firstrun

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.alarm.ui.LanguageAdapter
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.AlarmMissionAct
import com.norsadex.simplealarm.alarm.reminder.ui.intro.IntroAct
import com.norsadex.simplealarm.alarm.reminder.ui.main.MainActivity
import com.norsadex.simplealarm.alarm.reminder.ui.multi_lang.MultiLangAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2: the first-run language screen as the splash opens it. */
@RunWith(RobolectricTestRunner::class)
class FirstRunLanguageTest {
    @Test
    fun choosingALanguageChecksOneRowSavesAppliesItAndGoesToTheIntro() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the value is stored before the screen reads it.
        app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", "fr").commit()
        val intent = Intent(app, MultiLangAct::class.java).putExtra("MultiLangAct_Lang", 1)
        val activity = Robolectric.buildActivity(MultiLangAct::class.java, intent).setup().get()
        val list = activity.binding.langList
        waitUntil { list.childCount > 0 }
        val adapter = list.adapter as LanguageAdapter
        // selectedPosition indexes currentList, so this reads the preselected row's language code.
        assertEquals("fr", adapter.currentList[adapter.selectedPosition].code)

        val spanish = adapter.currentList.indexOfFirst { it.code == "es" }
        // The row must be laid out to have a view holder; `!!` fails the test otherwise.
        list.findViewHolderForAdapterPosition(spanish)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The filter goes over child indexes but compares them with an adapter position. These
        // agree only while the list is unscrolled, with child 0 being position 0.
        val checked = (0 until list.childCount).filter {
            val row = list.getChildAt(it).findViewById<ImageView>(R.id.item_lang_imgCheck)
            shadowOf(row.drawable).createdFromResId == R.drawable.checked
        }
        assertEquals(listOf(spanish), checked)
        activity.binding.chooseLangButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("es", app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null))
        // The second file keeps the row index, not the code.
        assertEquals(spanish, app.getSharedPreferences("SharedPrefrencesDatabase", Context.MODE_PRIVATE).getInt("positionLang", -1))
        // The next screens read Spanish.
        val toIntro = shadowOf(activity).nextStartedActivity
        assertEquals(IntroAct::class.java.name, toIntro.component?.className)
        val intro = Robolectric.buildActivity(IntroAct::class.java, toIntro).setup().get()
        assertEquals("Siguiente", intro.findViewById<TextView>(R.id.button_start_intro).text)
        // Built without an intent, the main and mission screens show that the language applies to
        // any new screen, not only the one the picker starts.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Reloj mundial", main.binding.bottomNavigation.menu.findItem(R.id.worldTime).title)
        val missions = Robolectric.buildActivity(AlarmMissionAct::class.java).setup().get()
        assertEquals("Probar", missions.findViewById<TextView>(R.id.btn_test).text)
        assertTrue(activity.isFinishing)
    }
}

/** Runs the main looper until [done] holds (list diffs and loads finish on other threads). */
internal fun waitUntil(done: () -> Boolean) {
    // Polls for at most 5 s. done() is checked before the deadline, so a condition met at the last
    // moment still passes. A timeout throws IllegalStateException with "timed out".
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
