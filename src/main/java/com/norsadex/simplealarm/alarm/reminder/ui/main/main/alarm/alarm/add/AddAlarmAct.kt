/*
 * Runs the screen for creating a new alarm. initView sets the time picker to the current hour and
 * minute, wires the click handlers and the note field, and fills or hides the ad container.
 * initData launches WeekDaysLoader and observes the view model's days list, which drives the
 * repeat adapter, the daily toggle label and the picker's day set. Snooze, ringtone and mission
 * settings sit in public fields holding defaults until something assigns them. saveAlarm reads
 * those fields along with the picker and note, hands them to InsertNewAlarmCoroutine and closes
 * the activity.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add

import app.reminder.ui.RepeatAdapter
import app.alarm.add.RequestPermissionClick
import app.alarm.add.AdCloseCallback
import app.alarm.add.AlarmCallbacks
import app.alarm.add.AlarmTextWatcher
import app.alarm.add.ClearTextListener
import app.alarm.add.DailyAlarmToggle
import app.alarm.add.FinishClickHandler
import app.alarm.add.InsertNewAlarmCoroutine
import app.alarm.add.SaveAlarmClick
import app.alarm.add.AlarmMissionClick
import app.alarm.add.RingtoneClickHandler
import app.alarm.add.SetDayRepeatCoroutine
import app.alarm.add.SnoozeClickHandler
import app.alarm.add.TaskCallback
import app.alarm.add.WeekDaysLoader
import ads.AdManager
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import alarm.schedule.AddAlarmInterstitialCallback
import com.norsadex.simplealarm.alarm.reminder.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import config.AdConfig
import app.binding.AddAlarmBaseBinding
import helpers.setOnClick
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.activity.result.contract.ActivityResultContracts
import addalarm.AlarmRingtoneResultCallback
import helpers.NetworkUtils
import helpers.ViewUtils
import java.util.Calendar

class AddAlarmAct : BaseDataBindingActivity<AddAlarmBaseBinding, AddAlarmViewModel>() {

    companion object {

        const val DEFAULT_STATE = 0
    }

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var closeCallback: AdCloseCallback
    /**
     * Shared instance that initView resets to the current time before reading the hour and minute
     * from it.
     */
    val calendar = Calendar.getInstance()
    /** Snooze on or off, as SnoozeAct returned it. */
    var isOnSnooze: Boolean = true
    /**
     * 5 × 60 × 1000 = 300000 ms, which is five minutes; saveAlarm narrows it with toInt(), and
     * this value fits in an Int.
     */
    var snoozeMillis: Long = 5 * 60 * 1000L
    var snoozeCount = 2
    var ringtoneUri: String = "Default"
    var ringtoneName: String = ""
    var missionType: Int = 1

    /**
     * The adapter is bound to rcRepeat on first access, which happens in the days observer in
     * initData.
     */
    val repeatAdapter by lazy {
        RepeatAdapter().apply {
            // The tapped position goes to SetDayRepeatCoroutine on the Default dispatcher, so the
            // selection changes in the view model rather than in the adapter.
            this.onDayClick = { _, position ->
                viewModel.viewModelScope.launch(Dispatchers.Default, block = SetDayRepeatCoroutine(viewModel, position, null))
            }
            // Binding inside the lazy block means binding must already exist the first time
            // repeatAdapter is touched.
            binding.rcRepeat.adapter = this
        }
    }

    // One launcher per picker, so each result reaches its own handler.
    val ringtoneLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AlarmRingtoneResultCallback(this, 0)
    )

    /**
     * registerForActivityResult must run before the activity is STARTED, and property initializers
     * run at construction, which meets that rule.
     */
    val missionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AlarmCallbacks(this, 0)
    )

    val snoozeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TaskCallback(this, 0)
    )

    /**
     * Layout resource that BaseDataBindingActivity inflates for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.add_alarm_act
    }

    override fun getViewModelClass(): Class<AddAlarmViewModel> {
        return AddAlarmViewModel::class.java
    }

    /**
     * Reloads the native ad only when the stopped flag is set, then clears the flag so later
     * resumes skip the reload.
     */
    override fun onResume() {
        super.onResume()
        if (stopped) {
            stopped = false
            loadNativeAd()
        }
    }

    /**
     * The loader is launched before observing, and every later post to days runs the observer
     * block again.
     */
    override fun initData() {
        viewModel.viewModelScope.launch(Dispatchers.Default, block = WeekDaysLoader(viewModel, null))
        LiveDataObserver.observe(viewModel.days, this) { repeatItemList ->
            repeatAdapter.setData(repeatItemList)
            // all() is true for an empty list, so an empty days list also shows the cancel label,
            // as a full seven-day selection does.
            if (repeatItemList.all { it.selected }) {
                binding.tvDailyAlarm.text = getString(R.string.cancel)
            } else {
                binding.tvDailyAlarm.text = getString(R.string.daily_alarm)
            }
            // The picker gets Calendar day constants, such as Calendar.MONDAY, not row indexes.
            binding.timePicker.setDailyAlarm(viewModel.getSelectedDays())
        }
    }

    override fun initView() {
        // Starts the slider at 70% of its maximum, truncated by toInt(): a max of 100 gives 70,
        // and a max of 15 gives 10.
        binding.seekBar.progress = (binding.seekBar.max * 0.7).toInt()

        calendar.timeInMillis = System.currentTimeMillis()
        binding.timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY))
        binding.timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE))
        // Sets the clear icon to match any text the note field already holds before its watcher is
        // attached.
        updateClearIcon(binding.noteEdt.text?.toString().orEmpty())
        binding.layoutRoot.setOnClick(RequestPermissionClick(this))
        binding.tvDailyAlarm.setOnClick(DailyAlarmToggle(this))
        binding.imBack.setOnClick(FinishClickHandler(this))
        binding.noteEdt.addTextChangedListener(AlarmTextWatcher(this))
        binding.tvConfirm.setOnClick(SaveAlarmClick(this))
        binding.tvContentRingtone.setOnClick(RingtoneClickHandler(this))
        binding.tvSnooze.setOnClick(SnoozeClickHandler(this))
        binding.tvContentAlarmMission.setOnClick(AlarmMissionClick(this))
        binding.noteEdt.setDrawableClickListener(ClearTextListener(this))

        // Only enters this branch when showInterAlarm is set and interstitialOne is still null.
        if (AdConfig.showInterAlarm && AdConfig.interstitialOne == null) {
            if (f_2.f(this).c()) {
                AdManager.getInstance().l(this, getString(R.string.inter_alarm), AddAlarmInterstitialCallback())
            }

        }
        if (AdConfig.showNativeAll) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            ViewUtils.hide(binding.nativeAds)
        }
    }

    /**
     * If AdConfig.nativeAd already holds an ad, that ad is inflated into the container again.
     * Otherwise a new one is requested only when the network is available and the f_2 check
     * passes. In every other case the container is cleared and hidden.
     */
    fun loadNativeAd() {

        if (AdConfig.nativeAd == null) {
            if (NetworkUtils.isNetworkAvailable(this) && f_2.f(this).c()) {
                AdManager.getInstance().m(this, object :
                    AdManager() {
                    override fun onAdFailedToLoad() {
                        binding.nativeAds.removeAllViews()
                    }

                    override fun onNativeAdLoaded(ad: NativeAd?) {
                        // Caching the ad here makes later calls, such as the one from onResume,
                        // take the reuse branch.
                        AdConfig.nativeAd = ad

                        val adView =
                            LayoutInflater.from(this@AddAlarmAct)
                                .inflate(R.layout.layout_native_small_media, null) as NativeAdView

                        // The container is cleared before adding, so it never holds more than one
                        // ad view.
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.addView(adView)
                        AdManager.getInstance().o(AdConfig.nativeAd, adView)
                    }

                }, getString(R.string.native_all))

            } else {
                binding.nativeAds.removeAllViews()
                ViewUtils.hide(binding.nativeAds)
            }

        } else {
            val adView =
                LayoutInflater.from(this@AddAlarmAct).inflate(R.layout.layout_native_small_media, null) as NativeAdView

            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            AdManager.getInstance().o(AdConfig.nativeAd, adView)
        }

    }

    /**
     * Nothing is saved unless the picker reports a valid time; otherwise a toast asks the user to
     * pick another time or a daily repeat.
     */
    fun saveAlarm() {
        if (binding.timePicker.isTimeValid()) {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = InsertNewAlarmCoroutine(
                    binding.timePicker.getCurrentHour(),
                    binding.timePicker.getCurrentMinute(),
                    viewModel.getSelectedDays(),
                    true,
                    binding.noteEdt.text?.toString().orEmpty(),
                    missionType,
                    ringtoneUri,
                    snoozeMillis.toInt(),
                    snoozeCount,
                    binding.seekBar.progress.toFloat(),
                    isOnSnooze,
                    viewModel,
                    null
                ))
            // finish() runs right after the launch, without waiting for the insert coroutine to
            // complete.
            finish()
        } else {
            showToast(getString(R.string.the_alarm_time_has_been_exceeded_please_select_the_time_again_or_choose_to_repeat_the_alarm_daily))
        }
    }

    /**
     * Non-empty text shows the delete drawable at the field's end; empty text removes every
     * compound drawable. ClearTextListener handles taps on that drawable.
     */
    fun updateClearIcon(text: String) {
        if (text.length > 0) {
            binding.noteEdt.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_delete_note, 0
            )

        } else {
            binding.noteEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        }
    }
}
