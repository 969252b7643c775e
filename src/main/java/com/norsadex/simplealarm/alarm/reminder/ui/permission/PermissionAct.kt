/*
 * Runs a setup screen with three switch rows (notification, overlay, audio) and a next button,
 * where each row's right-hand icon shows whether that permission is currently granted. The grant
 * state is read in initView and again in every onResume, so coming back from a system settings
 * page refreshes the icons. Notification and audio are asked for at runtime through launchers
 * registered when the activity is built, and the listener and callback classes call back into
 * updateNotificationState or updateAudioState and the public dialogs. A denial dialog's OK button
 * opens this app's system details page, and both of its buttons show the ads layout again. Ads
 * load in initData only when two checks pass; otherwise the ad area is cleared and hidden.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import helpers.gone
import helpers.visible
import app.base.BaseDataBindingActivity
import app.binding.BasePermissionBinding
import app.dialog.DeniedNotificationDialog
import app.dialog.DeniedPermissionDialog
import com.norsadex.simplealarm.alarm.reminder.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.f_2
import config.AdConfig
import helpers.ViewClickUtil
import ads.AdManager
import helpers.ViewUtils
import permission.AdLoadCallback
import permission.AudioClickListener
import permission.NextScreenClickListener
import permission.NotificationClickListener
import permission.NotificationPermissionCallback
import permission.OverlayClickListener
import permission.PermissionViewModel

class PermissionAct :
    BaseDataBindingActivity<BasePermissionBinding, PermissionViewModel>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    override fun getLayoutId() = R.layout.activity_permission
    override fun getViewModelClass() = PermissionViewModel::class.java

    /**
     * These flags mirror the last state applied to the UI; the two switch flags change only
     * through the update methods below.
     */
    private var notificationEnabled = false
    private var overlayGranted = false
    private var audioEnabled = false

    /**
     * Registering during field initialisation keeps the call before the activity reaches STARTED,
     * which the Activity Result API requires; registering later throws.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            NotificationPermissionCallback(this)
        )

    /**
     * Built on first access. updateNotificationState reads isAdded whenever it is passed true, so
     * that call alone creates the dialog even if it is never shown.
     */
    val notificationDialog by lazy {
        DeniedNotificationDialog().apply {
            onOk = {
                b_2.f().c(PermissionAct::class.java)
                ViewUtils.visible(this@PermissionAct.binding.layoutAds)
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // fromParts gives a "package:" URI for this app's id, so the details
                        // settings action opens this app's own page rather than a general list.
                        data = Uri.fromParts("package", packageName, null)
                    }
                this@PermissionAct.startActivity(intent)
            }
            onCancel = {
                ViewUtils.visible(this@PermissionAct.binding.layoutAds)
            }
        }
    }

    val audioPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            AudioPermissionCallback(this)
        )

    val audioDialog by lazy {
        DeniedPermissionDialog().apply {
            onOk = {
                b_2.f().c(PermissionAct::class.java)
                ViewUtils.visible(this@PermissionAct.binding.layoutAds)
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    }
                this@PermissionAct.startActivity(intent)
            }
            // Cancel only restores the ads layout, which AudioPermissionCallback hides before it
            // shows this dialog.
            onCancel = {
                ViewUtils.visible(this@PermissionAct.binding.layoutAds)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Overlay access is granted on a system settings screen with no result callback, so it is
        // read again each time the activity returns to the front.
        overlayGranted = Settings.canDrawOverlays(this)
        val iconOverlayRes =
            if (overlayGranted) {
                R.drawable.ic_switch_on
            } else {
                R.drawable.ic_switch_off
            }
        binding.tvOverlayPermission.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconOverlayRes, 0)
        updateNotificationState(ViewUtils.isNotificationEnabled(this))
        updateAudioState(ViewUtils.isAudioPermissionGranted(this))
        b_2.f().e(PermissionAct::class.java)
    }

    override fun initData() {
        // When either check fails, the container is emptied and the ads layout set to GONE, so no
        // blank ad space remains.
        if (AdConfig.adsEnabled && f_2.f(this).c()) {
            AdManager.instance().m(
                this,
                AdLoadCallback(this),
                getString(R.string.native_permission)
            )
        } else {
            binding.containerLayout.removeAllViews()
            binding.layoutAds.visibility = View.GONE
        }
    }

    override fun initView() {
        overlayGranted = Settings.canDrawOverlays(this)
        val iconOverlayRes =
            if (overlayGranted) {
                R.drawable.ic_switch_on
            } else {
                R.drawable.ic_switch_off
            }
        binding.tvOverlayPermission.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconOverlayRes, 0)
        updateNotificationState(ViewUtils.isNotificationEnabled(this))
        updateAudioState(ViewUtils.isAudioPermissionGranted(this))
        // Notification permission is only requested at runtime from Android 13 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ViewUtils.gone(binding.tvNotification)
        }
        ViewClickUtil.setOnClick(binding.tvNotification, NotificationClickListener(this))
        ViewClickUtil.setOnClick(binding.tvOverlayPermission, OverlayClickListener(this))
        ViewClickUtil.setOnClick(binding.tvAudioPermission, AudioClickListener(this))
        ViewClickUtil.setOnClick(binding.btnNextScreen, NextScreenClickListener(this))
        // A granted overlay row is disabled so it cannot be tapped again; this happens only at
        // setup, not in onResume.
        if (overlayGranted) {
            binding.tvOverlayPermission.isEnabled = false
        }
    }

    /**
     * Saves the flag, swaps the end icon, and when enabled closes the denial dialog if it is still
     * attached. For example, after the user allows notifications in settings, onResume passes true
     * and the open dialog is dismissed.
     */
    fun updateNotificationState(enabled: Boolean) {
        notificationEnabled = enabled
        val iconNotificationRes =
            if (notificationEnabled) {
                R.drawable.ic_switch_on
            } else {
                R.drawable.ic_switch_off
            }
        binding.tvNotification.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconNotificationRes, 0)
        if (notificationEnabled) {
            if (notificationDialog.isAdded) notificationDialog.dismiss()
        }
    }

    /**
     * Same pattern for audio: saves the flag, sets the icon, and closes audioDialog once the
     * permission is granted.
     */
    fun updateAudioState(enabled: Boolean) {
        audioEnabled = enabled
        val iconAudioRes =
            if (audioEnabled) {
                R.drawable.ic_switch_on
            } else {
                R.drawable.ic_switch_off
            }
        binding.tvAudioPermission.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconAudioRes, 0)
        if (audioEnabled) {
            if (audioDialog.isAdded) audioDialog.dismiss()
        }
    }
}

/**
 * The audio permission answer on the permission screen.
 */
class AudioPermissionCallback(private val activity: PermissionAct) : androidx.activity.result.ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        // When granted, the audio state is set, the ads layout is shown and the audio row is
        // disabled. When denied, the ads layout is hidden and the audio dialog opens.
        if (isGranted) {
            activity.updateAudioState(true)
            activity.binding.layoutAds.visible()
            // Disabling the row stops a further request from this screen after the grant.
            activity.binding.tvAudioPermission.isEnabled = false
        } else {
            activity.binding.layoutAds.gone()
            activity.audioDialog.show(activity.supportFragmentManager, null)
        }
    }
}
