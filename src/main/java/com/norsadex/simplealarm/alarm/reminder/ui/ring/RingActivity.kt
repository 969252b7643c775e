/*
 * Runs the ringing-alarm screen: it shows the current time and wires the stop and snooze buttons
 * to their handlers. With the TYPE_COUNT_DOWN extra it switches to a countdown layout that may
 * show a native ad. The ad is kept in the shared AdConfig.nativeAd, so later loads reuse it,
 * including the one onResume makes after the activity was stopped. The activity is registered with
 * the default EventBus from onCreate to onDestroy, and posted events refresh the clock or close
 * the screen.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.ring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ads.AdManager
import app.base.BaseDataBindingActivity
import helpers.ViewClickUtil
import com.norsadex.simplealarm.alarm.reminder.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import config.AdConfig
import app.binding.AlarmRingBinding
import alarm.schedule.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import helpers.NetworkUtils
import helpers.ViewUtils
import java.util.Calendar
import org.greenrobot.eventbus.ThreadMode
import ring.RingViewModel
import ring.SnoozeHandler
import ring.StopButtonHandler

class RingActivity : BaseDataBindingActivity<AlarmRingBinding, RingViewModel>() {

    companion object {
        /**
         * Formats the current local time as 24-hour HH:mm with zero padding, so 7:05 in the
         * morning gives "07:05" and 19:30 gives "19:30".
         */
        fun getCurrentTime(): String {
            val calendar = Calendar.getInstance()
            return calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0') + ":" +
                calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
        }
    }

    override fun getViewModelClass(): Class<RingViewModel>
        = RingViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.activity_ring

    override fun initData() {
    }

    override fun initView() {
        // The null check guards the extra lookup; without the extra, or with it false, the layout
        // stays as inflated and only the time and click handlers below are set.
        if (intent != null && intent.getBooleanExtra("TYPE_COUNT_DOWN", false)) {
            if (AdConfig.showNativeAd) {
                ViewUtils.show(binding.layoutAds)
                loadNativeAd()
            } else {
                binding.frameContainer.removeAllViews()
                ViewUtils.hide(binding.layoutAds)
            }
            ViewUtils.hide(binding.btnWait)
            ViewUtils.hide(binding.tvWakeUp)
            ViewUtils.show(binding.imRing)
            ViewUtils.hide(binding.imWakeUp)
        }
        binding.tvAlarm.text = getCurrentTime()
        // Both handlers are attached in either layout, but the countdown layout hides btnWait, so
        // snooze can only be tapped in the default layout.
        ViewClickUtil.setOnClick(binding.btnStop, StopButtonHandler(this))
        ViewClickUtil.setOnClick(binding.btnWait, SnoozeHandler(this))
    }

    fun loadNativeAd() {
        // The first successful load stores the ad in AdConfig.nativeAd; while it stays set, later
        // calls take the else branch and bind the cached ad to a freshly inflated view.
        if (AdConfig.nativeAd == null) {
            // Both the network check and the f_2 check must pass; otherwise the container is
            // emptied and hidden and AdManager is not called.
            if (NetworkUtils.isNetworkAvailable(this) && f_2.f(this).c()) {
                binding.layoutAds.visibility = View.VISIBLE
                binding.rlNative.visibility = View.VISIBLE
                AdManager.getInstance().m(
                    this,
                    object : AdManager() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            AdConfig.nativeAd = nativeAd
                            val adView =
                                LayoutInflater.from(this@RingActivity)
                                    .inflate(R.layout.layout_native_small_media, null) as NativeAdView
                            binding.frameContainer.removeAllViews()
                            binding.frameContainer.addView(adView)
                            AdManager.getInstance().o(nativeAd, adView)
                        }

                        override fun onAdFailed() {
                            // Nothing is cached on failure, so the next call goes down this load
                            // path again.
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
            val adView = LayoutInflater.from(this)
                .inflate(R.layout.layout_native_small_media, null) as NativeAdView
            binding.frameContainer.removeAllViews()
            binding.frameContainer.addView(adView)
            // The !! relies on the null check at the top, because Kotlin cannot smart-cast the
            // shared AdConfig.nativeAd property.
            AdManager.getInstance().o(AdConfig.nativeAd!!, adView)
        }
    }

    /**
     * Events are delivered on the main thread, so views can be touched directly. Type 1 rewrites
     * the clock text, type 9 closes the screen, and other types are ignored. Exceptions are only
     * printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            1 -> try {
                binding.tvAlarm.text = getCurrentTime()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

            9 -> try {
                finish()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Registration comes after super.onCreate; if it fails, the screen still works but
            // gets no clock updates or close events.
            EventBus.getDefault().register(this)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the ad only when returning after the activity was stopped, and only on the
        // countdown variant with native ads on, as initView does. Resetting the flag keeps the
        // reload to once per return.
        if (stopped && intent.getBooleanExtra("TYPE_COUNT_DOWN", false) && AdConfig.showNativeAd) {
            stopped = false
            loadNativeAd()
        }
    }
}
