/*
 * Runs a countdown screen from hour, minute and second extras. initData turns them into one
 * duration, shows the clock time it ends at, and starts both a circular progress animation and an
 * AlarmCountDownTimer over that span. Between onCreate and onDestroy the screen is subscribed to
 * EventBus, and a type-9 MessageEvent stops any sound and vibration and closes it. A native ad
 * fills binding.nativeAds, reusing the ad cached in AdConfig.nativeAllAd when there is one.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.timer.countdown

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import ads.AdManager
import app.base.BaseDataBindingActivity
import helpers.setOnClick
import com.norsadex.simplealarm.alarm.reminder.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import config.AdConfig
import countdown.AlarmCountDownTimer
import countdown.CountDownViewModel
import app.binding.ProgressBaseBinding
import alarm.schedule.MessageEvent
import countdown.CancelClickListener
import countdown.ToggleClickListener
import helpers.NetworkUtils
import helpers.gone
import app.log.Logger
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import progress.ProgressAnimatorListener
import timetext.TimeTextHelper

class CountDownAct : BaseDataBindingActivity<ProgressBaseBinding, CountDownViewModel>() {
    override fun getLayoutId() = R.layout.activity_countdown

    override fun getViewModelClass() = CountDownViewModel::class.java
    var mediaPlayer: MediaPlayer? = null
    var vibrator: Vibrator? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration errors are printed rather than thrown, so the screen still opens, just
        // without event delivery.
        runCatching {
            EventBus.getDefault().register(this)
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            EventBus.getDefault().unregister(this)
        }.onFailure {
            it.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only events of type 9 stop the sound and close this screen. All other MessageEvent
        // events are ignored.
        if (messageEvent.type == 9) {
            runCatching {
                stopAlarmSound()
                finish()
            }.onFailure { it.printStackTrace() }
        }
    }

    var durationMillis: Long = 0
    var remainingMillis: Long = 0

    @SuppressLint("SetTextI18n")
    override fun initData() {
        if (AdConfig.nativeCountdownEnabled) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.gone()
        }
        if (intent != null) {
            val hours = intent.getIntExtra("KEY_HOUR_TIMER", initialValue)
            val minutes = intent.getIntExtra("KEY_MINUTE_TIMER", initialValue)
            // One second is added to the given seconds, so a request of 0:00:05 counts 6 seconds.
            val seconds = intent.getIntExtra("KEY_SECOND_TIMER", initialValue) + 1


            // Example: 1 h, 2 min and 5+1 s give 6000 + 120000 + 3600000 = 3726000 ms. The minute
            // and hour terms are multiplied as Int before they are added to the Long.
            durationMillis = seconds * 1000L + (minutes * 60 * 1000 + hours * 60 * 60 * 1000)

            val calendar = Calendar.getInstance()
            // The weekday is read before the calendar is moved to the end time, so the two days
            // can be compared.
            val currentDayOfWeek = calendar[Calendar.DAY_OF_WEEK]

            calendar.timeInMillis = System.currentTimeMillis() + durationMillis

            val alarmDayOfWeek = calendar[Calendar.DAY_OF_WEEK]

            var endTimeText = getString(R.string.alarm_in) + calendar[Calendar.HOUR_OF_DAY].toString().padStart(2, '0') + ":" + calendar[Calendar.MINUTE].toString()
                .padStart(2, '0') + " "

            // Example: starting at 23:30, 3726000 ms ends at 00:32 on the next day, so the
            // tomorrow string is appended after "00:32 ". Only the weekday is compared.
            if (currentDayOfWeek != alarmDayOfWeek) {
                endTimeText += getString(R.string.tomorow)
            }

            binding.tvEndAlarm.text = endTimeText
            TimeTextHelper.setTime(binding.clockTime, durationMillis)

            // Animate the circular progress over the whole countdown unless it already runs for this duration
            val progressMillis = durationMillis.toInt()
            val circularProgress = binding.circularProgress
            Logger.debug("jdoe: percentage: $progressMillis")
            val currentDuration = circularProgress.duration
            if (currentDuration == 0 || progressMillis != currentDuration) {
                // The animated value runs from 0 to 100 over the whole duration, and
                // ProgressAnimatorListener receives each update.
                val holder = PropertyValuesHolder.ofFloat("percentage", 0.0f, 100.0f)
                val animator = ValueAnimator()
                animator.setValues(holder)
                animator.duration = progressMillis.toLong()
                animator.addUpdateListener(ProgressAnimatorListener(circularProgress))
                circularProgress.animator = animator
                animator.start()
            }

            countDownTimer = AlarmCountDownTimer(durationMillis, this)
            countDownTimer.start()

        }
    }


    override fun initView() {
        // Cancel stops the timer before closing, so it cannot ring later.
        binding.btnCancel.setOnClick(CancelClickListener(this))
        // The stop button pauses and continues the countdown.
        binding.tvStop.setOnClick(ToggleClickListener(this))

    }

    /**
     * Reading this before initData has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var countDownTimer: AlarmCountDownTimer

    /**
     * With no cached ad, a request is made only when the network is up and f_2.f(this).c() is
     * true. Otherwise the container is cleared and hidden. A loaded ad is cached in
     * AdConfig.nativeAllAd and shown in a newly inflated view, and a failed load only empties the
     * container. A cached ad is shown at once, with no new request.
     */
    private fun loadNativeAd() {
        if (AdConfig.nativeAllAd == null) {
            if (NetworkUtils.isNetworkAvailable(this) && f_2.f(this).c()) {
                AdManager.getInstance()
                    .m(this, object : AdManager() {

                        override fun onNativeAdLoaded(loadedAd: NativeAd) {
                            AdConfig.nativeAllAd = loadedAd
                            val adView = LayoutInflater.from(this@CountDownAct).inflate(R.layout.layout_native_small_media, null) as NativeAdView

                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.addView(adView)
                            AdManager.getInstance().o(loadedAd, adView)
                        }

                        override fun onAdFailedToLoad() {
                            binding.nativeAds.removeAllViews()
                        }
                    }, getString(R.string.native_all))
            } else {
                binding.nativeAds.removeAllViews()
                binding.nativeAds.gone()
            }
        } else {
            val adView = LayoutInflater.from(this@CountDownAct).inflate(R.layout.layout_native_small_media, null) as NativeAdView
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            AdManager.getInstance()
                .o(AdConfig.nativeAllAd, adView)
        }
    }

    override fun onResume() {
        super.onResume()

        // The stopped flag is cleared first, so the ad reloads once for each return to the screen.
        if (stopped) {
            stopped = false
            loadNativeAd()
        }
    }


    /**
     * The player is stopped, released and set to null, so a later call skips it, and the vibrator
     * is cancelled last. Any exception is printed instead of thrown.
     */
    fun stopAlarmSound() {
        runCatching {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null

            vibrator?.cancel()
        }.onFailure {
            it.printStackTrace()
        }

    }

    companion object {
        /**
         * This is the default for missing time extras, so an intent with none of them gives 1000
         * ms once the added second is counted.
         */
        const val initialValue = 0
    }

}
