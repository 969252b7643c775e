/*
 * Drives the settings screen through Robolectric as a user would. The test follows the language
 * row into MultiLangAct and back, rates the app twice through RatingDialog, and then opens the
 * privacy page and leaves with the back button. openSettings builds a fresh activity on each call,
 * so anything read from it shows what earlier steps saved. rate() is the shared rating path: it
 * checks that the dialog is laid out before setting the stars, and that it closes with the
 * thank-you toast. The single test must run in this order, because each step relies on state left
 * by the one before.
 */
package com.norsadex.simplealarm.alarm.reminder.firstrun

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.alarm.ui.LanguageAdapter
import app.dialog.RatingDialog
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.multi_lang.MultiLangAct
import com.norsadex.simplealarm.alarm.reminder.ui.setting.SettingActivity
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** J6: settings as the alarm list's settings button opens it. */
@RunWith(RobolectricTestRunner::class)
class FirstRunSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() runs create, start and resume, so the binding is ready. Each call makes a new
     * instance that reloads saved state, which is how the test checks what another activity
     * stored.
     */
    private fun openSettings() =
        Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup().get()

    private fun rate(settings: SettingActivity, stars: Float) {
        settings.binding.rateSetting.performClick()
        // The cast fails the test if the latest dialog is of any other type.
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(dialog.isShowing)
        // Idling lets the dialog be laid out. Without it the widths below stay 0 and the check
        // fails.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(listOf(dialog.ratingBar, dialog.rateButton, dialog.laterButton).all { it.width > 0 })
        dialog.ratingBar.rating = stars
        dialog.rateButton.performClick()
        // Runs the work posted by the rate click, such as the dismissal and the toast, before the
        // asserts read them.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(settings.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageRateLowAndHighPrivacyAndBack() {
        // language: the list in its settings mode; choose saves and returns
        val settings = openSettings()
        settings.binding.langSetting.performClick()
        // nextStartedActivity hands back the intent the click started, without launching anything,
        // so the test builds MultiLangAct from it.
        val toLanguage = shadowOf(settings).nextStartedActivity
        assertEquals(2, toLanguage.getIntExtra("MultiLangAct_Lang", 0))
        val language = Robolectric.buildActivity(MultiLangAct::class.java, toLanguage).setup().get()
        val list = language.binding.langList
        // Rows arrive only after setup, so the test waits for them before looking one up.
        waitUntil { list.childCount > 0 }
        // German is found by its code rather than by position. If "de" is missing, indexOfFirst
        // gives -1, the view holder is null, and !! fails.
        val german = (list.adapter as LanguageAdapter).currentList.indexOfFirst { it.code == "de" }
        list.findViewHolderForAdapterPosition(german)!!.itemView.performClick()
        language.binding.chooseIcon.performClick()
        // The row click alone saves nothing. The choose icon writes the code to this file and key.
        assertEquals("de", app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null))
        assertTrue(language.isFinishing)
        // A new screen shows its label in German, so the saved language is applied on creation and
        // not just stored.
        assertEquals("Sprache", openSettings().binding.langSetting.text)

        // high rating: Play's in-app review is asked for, the rate row goes
        rate(settings, 5f)
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("requestInAppReview") })
        assertEquals(View.GONE, settings.binding.rateSetting.visibility)

        // low rating: thanks, and the app counts as rated, so settings no longer offer rating
        val again = openSettings()
        // The new screen shows the row again, so the 5-star path hides it only on its own screen.
        assertEquals(View.VISIBLE, again.binding.rateSetting.visibility)
        rate(again, 2f)
        // The 2-star result is kept: a further new screen hides the row from the start.
        assertEquals(View.GONE, openSettings().binding.rateSetting.visibility)

        // privacy policy page, then back closes settings
        again.binding.privacySetting.performClick()
        val privacy = shadowOf(again).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // The privacy row opens a VIEW intent whose data is the URL string resource.
        assertEquals(again.getString(R.string.privacy_policy_url), privacy.dataString)
        again.binding.settingBtnBack.performClick()
        assertTrue(again.isFinishing)
    }
}
