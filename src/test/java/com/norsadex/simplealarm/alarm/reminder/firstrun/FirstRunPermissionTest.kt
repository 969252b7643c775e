/*
 * Drives the permission screen's audio row. A click requests READ_MEDIA_AUDIO, and the test
 * answers by hand with a denial; the row shows the off switch, and the denied dialog's button
 * opens this package's app-details settings page. After the test grants the permission through the
 * shadow, a second click shows the on switch and disables the row. Next then starts the main
 * screen and saves a flag in "start_splash_intro".
 */
package com.norsadex.simplealarm.alarm.reminder.firstrun

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import app.dialog.DeniedPermissionDialog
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
import java.time.Duration

/** J4: the permission screen as the intro opens it. */
@RunWith(RobolectricTestRunner::class)
class FirstRunPermissionTest {
    @Test
    fun deniedThenGrantedAudioThenNextOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PermissionAct::class.java, Intent(app, PermissionAct::class.java)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())

        // ask, then refuse: the denied dialog shows, and its button opens this app's settings page
        activity.binding.tvAudioPermission.performClick()
        // Robolectric records the request instead of showing a system dialog; the test replies
        // with the same request code and permissions.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        looper.idle()
        // Index 2 of compoundDrawables is the right-hand drawable, which holds the switch image.
        assertEquals(R.drawable.ic_switch_off, shadowOf(activity.binding.tvAudioPermission.compoundDrawables[2]).createdFromResId)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DeniedPermissionDialog>().single()
        dialog.binding.confirmButton.performClick()
        looper.idle()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings page is opened for this package, as the "package:" URI.
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)

        // granted in the settings page: the row shows it on return
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // The row stays enabled after a denial, so it can be clicked again.
        assertTrue(activity.binding.tvAudioPermission.isEnabled)
        looper.idleFor(Duration.ofSeconds(1))
        activity.binding.tvAudioPermission.performClick()
        looper.idle()
        assertEquals(R.drawable.ic_switch_on, shadowOf(activity.binding.tvAudioPermission.compoundDrawables[2]).createdFromResId)
        // Once the permission is shown as granted, the row no longer takes clicks.
        assertFalse(activity.binding.tvAudioPermission.isEnabled)

        activity.binding.btnNextScreen.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Next also saves this flag, which is true after this step.
        assertTrue(app.getSharedPreferences("start_splash_intro", Context.MODE_PRIVATE).getBoolean("check_counts", false))
    }
}
