/*
 * Lists the available ringtones, plays a preview of the tapped one and shows a native ad below the
 * list. initData starts loading, or asks for the audio permission, and observes the view model's
 * ringtones LiveData. Each list it receives goes to the adapter, which highlights the entry whose
 * path matches the launch intent's KEY_URI_RINGTONE extra. isViewReady is cleared in onStop so
 * that onResume loads again, and each tap releases the previous player before playing the new
 * tone.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.ringtone

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import app.binding.RingtoneBinding
import app.dialog.DeniedPermissionDialog
import app.reminder.ui.RingtoneAdapter
import app.ringtone.CancelRingtoneClick
import app.ringtone.ConfirmRingtoneClick
import app.ringtone.ForwardingCallback
import app.ringtone.loadRingtones
import ads.AdManager
import helpers.setOnClick
import config.AdConfig
import helpers.NetworkUtils
import helpers.ViewUtils

class RingtoneActivity : BaseDataBindingActivity<RingtoneBinding, RingtoneViewModel>() {
  /**
   * Holds the one preview player; every selection releases it before creating a new one, and
   * onDestroy releases it too.
   */
  var mediaPlayer: MediaPlayer? = null
  /**
   * Cleared in onStop so the next onResume runs loadRingtonesOrAskPermission again, reloading
   * ringtones or re-asking for the permission.
   */
  var isViewReady: Boolean = false

  /**
   * Path of the last tapped ringtone; it stays empty until the user taps an item.
   */
  var selectedRingtoneUri = ""
  /**
   * Registered while the field is initialized, because registerForActivityResult must be called
   * before the activity is started; the permission result goes to ForwardingCallback.
   */
  val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), ForwardingCallback(target = this@RingtoneActivity))


  companion object {
    const val DEFAULT_POSITION: Int = 0
  }
  override fun getLayoutId(): Int = R.layout.activity_ringtone

  override fun getViewModelClass() = RingtoneViewModel::class.java

  override fun onDestroy() {
    super.onDestroy()
    releaseMediaPlayer()
  }

  /**
   * After a stop, isViewReady is false, so ringtones are reloaded or the permission is asked
   * again. The stopped flag triggers a fresh ad load once per return.
   */
  override fun onResume() {
    super.onResume()
    if (!isViewReady) {
      loadRingtonesOrAskPermission()
    }
    if (this@RingtoneActivity.stopped) {
      this@RingtoneActivity.stopped = false
      loadNativeAd()
    }
    // When the user comes back from settings with the permission granted, the hidden ad layout
    // returns and the denied dialog is closed.
    if (ViewUtils.isAudioPermissionGranted(this@RingtoneActivity)) {

      binding.layoutAds.visibility = View.VISIBLE
      if (permissionDialog.isAdded) {
        permissionDialog.dismissAllowingStateLoss()
      }
    } else if (!isViewReady) {
      loadRingtonesOrAskPermission()
    }
  }

  /**
   * Both callbacks restore the ad layout that loadRingtonesOrAskPermission hides while the
   * permission is missing.
   */
  val permissionDialog: DeniedPermissionDialog by lazy {
    DeniedPermissionDialog().apply {
      onOk = {
        // Open this app's system settings page so the user can grant the permission
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", this@RingtoneActivity.packageName, null)
        this@RingtoneActivity.startActivity(intent)
        this@RingtoneActivity.binding.layoutAds.visibility = View.VISIBLE
      }
      onCancel = { this@RingtoneActivity.binding.layoutAds.visibility = View.VISIBLE }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Called after super has saved state, so only the state-loss-tolerant dismiss can be used
    // here.
    if (permissionDialog.isAdded) permissionDialog.dismissAllowingStateLoss()
  }

  override fun onStop() {
    super.onStop()
    this@RingtoneActivity.isViewReady = false
  }

  override fun initData() {
    loadRingtonesOrAskPermission()
    // When native ads are off, the container is emptied and hidden so it takes no space.
    if (AdConfig.nativeEnabled) {
      loadNativeAd()
    } else {
      binding.frameContainer.removeAllViews()
      ViewUtils.hide(binding.frameContainer)
    }
    LiveDataObserver.observe(viewModel.ringtones, this@RingtoneActivity) { ringtones ->
      ringtoneAdapter.submitList(ringtones)
      intent?.let { launchIntent ->
        val uri = launchIntent.getStringExtra("KEY_URI_RINGTONE")
        if (ringtones.isNotEmpty()) {
          // For example, with item paths [a, b, c] and the extra b, position is 1. The old
          // selected row is redrawn before selectedPosition changes, so its highlight clears.
          val position = ringtones.indexOfFirst { item -> item.path == uri }
          this.ringtoneAdapter.apply {
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(position)
          }
          binding.rvRingtone.scrollToPosition(position)
        }
      }
      Log.e("jdoe", "setupData: " + ringtones.isNotEmpty())
      // An empty list hides the list, the done button and the ads, and shows the empty-state text
      // instead.
      if (ringtones.isNotEmpty()) {
        ViewUtils.show(binding.rvRingtone)
        ViewUtils.show(binding.imDone)
        this.binding.layoutAds.visibility = View.VISIBLE
        ViewUtils.hide(binding.tvNoRingtone)
      } else {
        ViewUtils.hide(binding.rvRingtone)
        ViewUtils.hide(binding.imDone)
        this.binding.layoutAds.visibility = View.GONE
        ViewUtils.show(binding.tvNoRingtone)
      }

    }
  }

  override fun initView() {
    binding.imDone.setOnClick(ConfirmRingtoneClick(activity = this@RingtoneActivity))
    binding.imBack.setOnClick(CancelRingtoneClick(activity = this@RingtoneActivity))
  }

  /**
   * Sets isViewReady first, so onResume does not repeat the load or request until the next onStop.
   */
  fun loadRingtonesOrAskPermission() {
    isViewReady = true
    Log.e("initView", "isGrantAudio(): " + ViewUtils.isAudioPermissionGranted(this@RingtoneActivity))
    if (ViewUtils.isAudioPermissionGranted(this@RingtoneActivity)) {
      binding.layoutAds.visibility = View.VISIBLE
      // The load runs on the IO dispatcher in the view model's scope, keeping the main thread
      // free.
      viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.loadRingtones(this@RingtoneActivity)
      }
    } else {
      this@RingtoneActivity.binding.layoutAds.visibility = View.GONE
      val permission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
          Manifest.permission.READ_MEDIA_AUDIO
        else Manifest.permission.READ_EXTERNAL_STORAGE
      permissionLauncher.launch(permission)
    }
  }

  /**
   * A native ad already cached in AdConfig is inflated and bound directly. Otherwise one is
   * requested only when the network is up and the f_2 check passes; the loaded ad is then cached
   * for later calls.
   */
  fun loadNativeAd() {
    if (AdConfig.nativeAd == null) {
      if (NetworkUtils.isNetworkAvailable(this@RingtoneActivity) && f_2.f(this@RingtoneActivity).c()) {
        AdManager.instance().m(
          this@RingtoneActivity,
          object : AdManager() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {

              AdConfig.nativeAd = nativeAd
              val adView = LayoutInflater.from(this@RingtoneActivity)
                .inflate(R.layout.layout_native_small_media, null) as NativeAdView
              binding.frameContainer.removeAllViews()
              binding.frameContainer.addView(adView)

              AdManager.instance().o(
                nativeAd,
                adView
              )
            }

            // On failure the container is left empty but still visible.
            override fun onAdFailed() {
              binding.frameContainer.removeAllViews()
            }
          },
          getString(R.string.native_all)
        )
      } else {
        binding.frameContainer.removeAllViews()
        ViewUtils.hide(binding.frameContainer)
      }
    } else {

      // Inflated without a parent; the view is attached right after to frameContainer.
      val adView = LayoutInflater.from(this@RingtoneActivity)
        .inflate(R.layout.layout_native_small_media, null) as NativeAdView
      binding.frameContainer.removeAllViews()
      binding.frameContainer.addView(adView)

      AdManager.instance().o(
        AdConfig.nativeAd,
        adView
      )
    }
  }

  /**
   * Created on its first use, in the ringtones observer, where it also attaches itself to
   * rvRingtone.
   */
  val ringtoneAdapter: RingtoneAdapter by lazy {
    RingtoneAdapter().apply {
      onItemSelected = { position, ringtone ->
        selectedRingtoneUri = ringtone.path
        releaseMediaPlayer()
        try {
          // Positions 0-3 are bundled asset tones, later positions are device ringtones
          val uriSound = when {
            // Any position above 3 plays the item's own path; for example, position 5 uses that
            // ringtone's path parsed as a URI.
            position > 3 -> selectedRingtoneUri.toUri()
            position == DEFAULT_POSITION ->
              "file:///android_asset/default.mp3".toUri()

            position == 1 ->
              "file:///android_asset/Police.mp3".toUri()

            position == 2 ->
              "file:///android_asset/Gun_1.mp3".toUri()

            else -> "file:///android_asset/Gun_2.mp3".toUri()
          }

          val uriStr = uriSound.toString()

          // Asset URIs are played from an asset file descriptor with its offset and length. Other
          // URIs use MediaPlayer.create, which returns an already prepared player, or null on
          // failure.
          if (uriStr.startsWith("file:///android_asset/")) {
            mediaPlayer = MediaPlayer()
            val afd = when (position) {
              DEFAULT_POSITION ->
                assets.openFd("default.mp3")

              1 ->
                assets.openFd("Police.mp3")

              2 ->
                assets.openFd("Gun_1.mp3")

              3 ->
                assets.openFd("Gun_2.mp3")

              else -> null
            }
            mediaPlayer?.setDataSource(afd!!.fileDescriptor, afd.startOffset, afd.length)
            // The player keeps its own copy of the descriptor.
            afd?.close()
            // Synchronous prepare on the main thread; start must not be called before it finishes.
            mediaPlayer?.prepare()
          } else {
            mediaPlayer = MediaPlayer.create(this@RingtoneActivity, uriSound)
          }

          // Playback errors are only reported through the return value; true marks them handled.
          mediaPlayer?.setOnErrorListener { _, _, _ -> true }
          mediaPlayer?.start()

        } catch (e: Exception) {
          // Any failure, such as a missing asset or an unreadable path, is only printed, and no
          // sound plays.
          e.printStackTrace()
        }
      }
      binding.rvRingtone.adapter = this
    }
  }

  fun releaseMediaPlayer() {
    // Errors from stopping or releasing are printed rather than thrown, so onDestroy and item taps
    // always continue.
    runCatching {
      mediaPlayer?.stop()
      mediaPlayer?.release()
      mediaPlayer = null
    }.onFailure { it.printStackTrace() }
  }
}
