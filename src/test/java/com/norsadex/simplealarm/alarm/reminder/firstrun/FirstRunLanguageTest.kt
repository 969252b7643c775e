package com.norsadex.simplealarm.alarm.reminder.firstrun

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.alarm.ui.LanguageAdapter
import com.norsadex.simplealarm.alarm.reminder.ui.intro.IntroAct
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
    fun choosingALanguageSavesAppliesItAndGoesToTheIntro() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", "fr").commit()
        val intent = Intent(app, MultiLangAct::class.java).putExtra("MultiLangAct_Lang", 1)
        val activity = Robolectric.buildActivity(MultiLangAct::class.java, intent).setup().get()
        val list = activity.binding.langList
        waitUntil { list.childCount > 0 }
        val adapter = list.adapter as LanguageAdapter
        assertEquals("fr", adapter.currentList[adapter.selectedPosition].code)

        val german = adapter.currentList.indexOfFirst { it.code == "de" }
        list.findViewHolderForAdapterPosition(german)!!.itemView.performClick()
        activity.binding.chooseLangButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("de", app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null))
        assertEquals("de", activity.resources.configuration.locales[0].language)
        assertEquals(IntroAct::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}

/** Runs the main looper until [done] holds (list diffs and loads finish on other threads). */
internal fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
