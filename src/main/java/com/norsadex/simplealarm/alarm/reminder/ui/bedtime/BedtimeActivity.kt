/*
 * Drives the bedtime toggle screen. The switch icon and time labels follow whether the view model
 * holds any bedtime alarm that is on. Clicks and LiveData updates go to helper action and observer
 * classes, and a small native ad fills the ad container. refreshAlarmState and refreshNextTimes
 * run both at setup and on every resume, so changes made elsewhere appear on return. The ringtone
 * label and URI come from the "data" preferences.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.bedtime

import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseDataBindingActivity
import app.bedtime.BedtimeOverlayClickAction
import app.bedtime.BedtimeRingtoneClickAction
import app.bedtime.BedtimeTimeObserver
import app.bedtime.BedtimeToggleOnAction
import app.bedtime.BedtimeToggleStateObserver
import app.bedtime.PickerResultCallback
import app.bedtime.FinishActivityClick
import app.binding.BedTimeBaseBinding
import ads.AdManager
import com.norsadex.simplealarm.alarm.reminder.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import config.AdConfig
import helpers.setOnClick
import helpers.NetworkUtils
import helpers.ViewUtils

class BedtimeActivity : BaseDataBindingActivity<BedTimeBaseBinding, BedtimeViewModel>() {

    override fun getLayoutId(): Int
        = R.layout.activity_bed_time

    override fun getViewModelClass(): Class<BedtimeViewModel>
        = BedtimeViewModel::class.java

    var ringtoneUri: String = "Default"
    var ringtoneName: String = ""

    override fun onResume() {
        super.onResume()
        refreshAlarmState()
        viewModel.refreshNextTimes(this)
        // When stopped is true, the ad is reloaded once and the flag is cleared, so later resumes
        // skip the reload until the flag is set again.
        if (stopped) {
            stopped = false
            loadNativeAd()
        }
    }


    override fun initData() {
        viewModel.refreshNextTimes(this)
    }

    override fun initView() {
        binding.btnBack.setOnClick(FinishActivityClick(this))
        binding.layoutRoot.setOnClick(BedtimeOverlayClickAction(this))
        binding.btnRingTone.setOnClick(BedtimeRingtoneClickAction(this))
        binding.switchTime.setOnClick(BedtimeToggleOnAction(this))

        viewModel.toggleState.observe(this, BedtimeToggleStateObserver(this))
        viewModel.alarmUpdates.observe(this, BedtimeTimeObserver(this))

        refreshAlarmState()

        // Both keys are read from the private "data" preferences; a null or blank value falls back
        // to "Default", for the label and for the URI alike.
        val ringtoneTitle = getSharedPreferences("data", MODE_PRIVATE).getString("uri_name", "")
        binding.txtRingTone.text = if (ringtoneTitle.isNullOrBlank()) "Default" else ringtoneTitle
        val savedUri = getSharedPreferences("data", MODE_PRIVATE).getString("uri", "")
        ringtoneUri = if (!savedUri.isNullOrBlank()) savedUri else "Default"

        if (AdConfig.nativeEnabled) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            ViewUtils.hide(binding.nativeAds)
        }
    }


    // === Riêng biệt: đăng ký launcher
    val ringtoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), PickerResultCallback(this, 0)
    )

    fun refreshAlarmState() {
        viewModel.filterBedtimeAlarms()
        // alarms holds only bedtime alarms that are on, so a non-empty list means at least one is
        // on. For example, with none on, the off icon shows and both time labels are hidden.
        val hasOn = viewModel.alarms.isNotEmpty()
        val resId = if (hasOn) R.drawable.icon_start_slarm else R.drawable.icon_off_alarm
        binding.switchTime.setImageResource(resId)
        binding.txtBedTime.visibility = if (hasOn) View.VISIBLE else View.GONE
        binding.txtTime.visibility = if (hasOn) View.VISIBLE else View.GONE
    }


    /**
     * Takes one of three paths. A cached ad is inflated and bound at once. With no cache and
     * either no network or a false result from f_2.f(this).c(), the container is cleared and
     * hidden. Otherwise an ad is requested with the native_all string.
     */
    private fun loadNativeAd() {
        val nativeAd = AdConfig.cachedNativeAd;
        if (nativeAd == null) {
            if (!NetworkUtils.isNetworkAvailable(this) || !f_2.f(this).c()) {
                binding.nativeAds.removeAllViews();
                ViewUtils.hide(binding.nativeAds)
            } else {
                AdManager.helper().m(this, object : AdManager() {
                    override fun c() {
                        binding.nativeAds.removeAllViews()
                    }

                    override fun g(nativeAd: NativeAd) {
                        // Caching the loaded ad lets the next call take the cached branch and bind
                        // it without a new request.
                        AdConfig.cachedNativeAd = nativeAd
                        val nativeAdView = LayoutInflater.from(this@BedtimeActivity)
                            .inflate(R.layout.layout_native_small_media, null) as NativeAdView
                        // Existing children are removed before adding, so repeated loads, such as
                        // on resume, never stack two ad views.
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.addView(nativeAdView)
                        AdManager.helper().o(nativeAd, nativeAdView)
                    }
                }, getString(R.string.native_all))
            }

        } else {
            val nativeAdView = LayoutInflater.from(this)
                .inflate(R.layout.layout_native_small_media, null) as NativeAdView
            binding.nativeAds.removeAllViews();
            binding.nativeAds.addView(nativeAdView);
            AdManager.helper().o(nativeAd, nativeAdView);
        }
    }
}
