/*
 * Fills an alarm edit form from a stored alarm and writes the edits back. initData loads the
 * week-day list and then the alarm on an IO coroutine. The alarm observer copies the alarm's
 * values into views and fields, then republishes the repeat list with the alarm's days selected.
 * That drives the repeat observer, which refreshes the adapter, the daily button label and the
 * time view. Click handlers and result callbacks receive the activity itself and share its fields,
 * which saveAlarm reads together with the views.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm

import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import app.reminder.ui.RepeatAdapter
import ads.AdManager
import app.alarm.editalarm.AlarmMissionClick
import app.alarm.editalarm.EditAlarmAdCallback
import app.alarm.editalarm.EditAlarmTextWatcher
import app.alarm.editalarm.getAlarmEditCoroutine
import app.alarm.editalarm.getAllWeekDaysCoroutine
import app.alarm.editalarm.updateAlarmCoroutine
import app.alarm.editalarm.FinishActivityClick
import app.alarm.editalarm.PickRingtoneClick
import app.alarm.editalarm.RequestPermissionClick
import app.alarm.editalarm.SaveAlarmClick
import app.alarm.editalarm.ShowDeleteDialogClick
import app.alarm.editalarm.SnoozeResultCallback
import app.alarm.editalarm.SnoozeSettingsClick
import app.alarm.editalarm.TextClearListener
import app.alarm.editalarm.ToggleDailyClick
import app.alarm.editalarm.WeekDayCopier
import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import app.bedtime.EditRingtoneResultCallback
import alarm.schedule.EditAlarmInterstitialCallback
import config.AdConfig
import app.binding.AlarmEditBaseBinding
import app.dialog.ConfirmDeleteAlarmDialog
import app.alarm.model.AlarmEntity
import helpers.NetworkUtils
import helpers.hide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bedtime.PickerResultCallback
import app.log.Logger
import helpers.setOnClick

/**
 * Edits one stored alarm: loads it by the id in the intent, fills the form from it, and saves
 * through updateAlarmCoroutine with that same id.
 */
class EditAlarmAct : BaseDataBindingActivity<AlarmEditBaseBinding, EditAlarmViewModel>() {
    override fun getLayoutId(): Int = R.layout.edit_alarm_act
    override fun getViewModelClass(): Class<EditAlarmViewModel> = EditAlarmViewModel::class.java

    /**
     * Null until alarmLiveData first emits; saveAlarm and the delete handler then fall back to id
     * -1.
     */
    var alarm: AlarmEntity? = null
    lateinit var adCallback: EditAlarmAdCallback
    /**
     * Replaced by the loaded alarm's typeSnoozeInterval; saveAlarm narrows it back to Int.
     */
    var snoozeInterval = 300000L
    var snoozeTime = 2

    var isOnSnooze: Boolean = true
    /**
     * "Default" is the sentinel the alarm observer checks to show the localized default label
     * instead of the raw uri.
     */
    var ringtoneUri: String = "Default"

    var nameReminder = ""
    /**
     * Starts at 1, which the label mapping in the alarm observer shows as off; replaced by the
     * alarm's typeAlarmMission.
     */
    var missionType = 1

    /**
     * Created on first access, which happens in the repeat observer; creation also attaches the
     * adapter to rcRepeat and routes day taps to DayClickListener.
     */
    val repeatAdapter by lazy {
        RepeatAdapter().apply {
            onDayClick = DayClickListener(this@EditAlarmAct)
            binding.rcRepeat.adapter = this
        }
    }

    /**
     * Held as a Lazy rather than delegated, so callers reach the dialog through value; confirming
     * runs DeleteAlarmHandler.
     */
    val deleteDialog = lazy {
        ConfirmDeleteAlarmDialog().apply {
            onConfirm = DeleteAlarmHandler(this@EditAlarmAct)
        }
    }

    /**
     * All launchers are registered in field initializers, since AndroidX requires registration
     * before the activity reaches the started state.
     */
    val ringtoneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditRingtoneResultCallback(this, 1))

    val missionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickerResultCallback(this, 1))

    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    val snoozeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SnoozeResultCallback(this))

    /**
     * Reloads the native ad after a return only when the stopped flag is set, and clears the flag
     * so the reload happens once per stop.
     */
    override fun onResume() {
        super.onResume()
        if (stopped) {
            stopped = false
            loadNativeAd()
        }
    }

    override fun initData() {
        // A missing intent or extra gives -1.
        val idEditAlarm = intent?.getLongExtra("KEY_ID_EDIT_ALARM", -1) ?: -1L
        // The week days come first, so the alarm's stored days are marked on them.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // These are sequential calls in one coroutine, so getAlarmEditCoroutine starts only
            // once getAllWeekDaysCoroutine returns.
            getAllWeekDaysCoroutine(viewModel)
            getAlarmEditCoroutine(viewModel, idEditAlarm)
        }

        // Runs on each emission, overwriting the default volume set in initView and the field
        // initial values.
        LiveDataObserver.observe(viewModel.alarmLiveData, this) { alarm ->
            this.alarm = alarm
            binding.selectTimeView.setCurrentHour(alarm.alarmHour)
            binding.selectTimeView.setCurrentMinute(alarm.alarmMin)

            /**init Note Reminder**/
            binding.noteEdt.setText(alarm.label)

            /**init Volume**/
            binding.seekbar.progress = alarm.volume.toInt()

            /**init TypeAlarmMission**/
            missionType = alarm.typeAlarmMission
            // Codes 2 to 5 get their own labels; 1 and any unknown code show off.
            val missionName = when (missionType) {
                3 -> getString(R.string.math)
                5 -> getString(R.string.random)
                4 -> getString(R.string.memorize)
                2 -> getString(R.string.exercise)
                else -> getString(R.string.off)
            }
            binding.tvContentAlarmMission.text = missionName

            /**init typeSnoozeTime**/
            snoozeTime = alarm.typeSnoozeTime
            snoozeInterval = alarm.typeSnoozeInterval.toLong()

            /**init Ringtone**/
            ringtoneUri = alarm.uriRingTone
            if (ringtoneUri == "Default") {
                binding.tvContentRingtone.text = getString(R.string.defaults)
            } else {
                binding.tvContentRingtone.text = ringtoneUri
            }

            /**init isOnSnooze**/
            isOnSnooze = alarm.isOnSnooze

            // Mark the days stored in the alarm as selected, then publish the updated list
            val listRepeat = LiveDataObserver.copyList(viewModel.repeatLiveData, WeekDayCopier)
            // Stored days are codes 1 to 7 and item days 0 to 6, so a stored 3 selects the item
            // whose day is 2; a null days list selects nothing.
            listRepeat?.forEach { repeat ->
                alarm.days?.forEach { dayOfWeek ->
                    if (repeat.day == dayOfWeek.toInt() - 1) {
                        repeat.selected = true
                    }
                }
            }
            // Setting value from this main-thread observer republishes the list at once and
            // triggers the repeat observer below.
            viewModel.repeatLiveData.value = listRepeat
        }

        LiveDataObserver.observe(viewModel.repeatLiveData, this) { listRepeat ->
            Logger.ROOT.logInfo("jdoe: list repeat daily: $listRepeat")
            repeatAdapter.setData(listRepeat)
            // all returns true on an empty list, so an empty repeat list also shows the cancel
            // label.
            val isAllSelected = listRepeat.all { it.selected }
            if (isAllSelected) {
                binding.tvDailyAlarm.text = getString(R.string.cancel)
            } else {
                binding.tvDailyAlarm.text = getString(R.string.daily_alarm)
            }
            binding.selectTimeView.setDailyAlarm(viewModel.getSelectedDays())
        }
    }

    override fun initView() {
        /**loadAdMob**/
        if (AdConfig.isEnabled && AdConfig.interstitialTwo == null && f_2.f(this).c()) {
            AdManager.getAdLoader().l(this, getString(R.string.inter_edit), EditAlarmInterstitialCallback())
        }
        if (AdConfig.nativeEnabled) loadNativeAd()
        else {
            // With native ads off, the container is emptied and hidden.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.hide()
        } /**End loadAdMob**/

        /**init seekBar volume**/
        val volumeDefault = binding.seekbar.max * 0.7
        binding.seekbar.progress = volumeDefault.toInt()

        /**init Reminder**/
        onNoteTextChanged(binding.noteEdt.text?.toString() ?: "")

        /**Click Delete Alarm**/
        binding.imDeleteAlarm.setOnClick(ShowDeleteDialogClick(this))

        binding.noteEdt.addTextChangedListener(EditAlarmTextWatcher(this))

        binding.rootLayout.setOnClick(RequestPermissionClick(this))

        binding.tvDailyAlarm.setOnClick(ToggleDailyClick(this))

        binding.imBack.setOnClick(FinishActivityClick(this))

        binding.tvConfirm.setOnClick(SaveAlarmClick(this))

        binding.tvContentRingtone.setOnClick(PickRingtoneClick(this))

        binding.tvSnooze.setOnClick(SnoozeSettingsClick(this))

        binding.tvContentAlarmMission.setOnClick(AlarmMissionClick(this))

        binding.noteEdt.setDrawableClickListener(TextClearListener(this))
    }

    /**
     * A native ad stored in AdConfig.nativeAd is reused by inflating a fresh view for it;
     * otherwise one is requested only with network and the f_2 check, and a loaded ad is stored so
     * later calls skip the request.
     */
    fun loadNativeAd() {
        if (AdConfig.nativeAd == null) {
            if (NetworkUtils.isNetworkAvailable(this) && f_2.f(this).c()) {
                AdManager.getAdLoader()
                    .m(
                        this,
                        object : AdManager() {

                            // On failure the container is emptied but not hidden.
                            override fun onAdFailedToLoad() {
                                binding.nativeAds.removeAllViews()
                            }

                            override fun onNativeAdLoaded(ad: NativeAd) {
                                AdConfig.nativeAd = ad
                                val adView = LayoutInflater.from(this@EditAlarmAct)
                                    .inflate(
                                        R.layout.layout_native_small_media,
                                        null
                                    ) as NativeAdView
                                binding.nativeAds.removeAllViews()
                                binding.nativeAds.addView(adView)

                                AdManager.getAdLoader()
                                    .o(
                                        ad,
                                        adView
                                    )
                            }
                        }, getString(R.string.native_all)
                    )
            } else {
                binding.nativeAds.removeAllViews()
                binding.nativeAds.hide()
            }
        } else {
            val adView = LayoutInflater.from(this)
                .inflate(R.layout.layout_native_small_media, null) as NativeAdView
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            AdManager.getAdLoader().o(AdConfig.nativeAd, adView)
        }
    }

    /**
     * View values are read on the main thread before the coroutine starts; the update is launched
     * on IO and the activity finishes without waiting for it.
     */
    fun saveAlarm() {
        // The Long id is narrowed to Int; with no loaded alarm the update gets -1.
        val id = alarm?.id?.toInt() ?: -1
        val hour = binding.selectTimeView.getCurrentHour()
        val minute = binding.selectTimeView.getCurrentMinute()
        val days = viewModel.getSelectedDays()
        val label = binding.noteEdt.text?.toString() ?: ""
        val volume = binding.seekbar.progress.toFloat()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The saved alarm is always switched on, whatever its earlier state.
            updateAlarmCoroutine(
                viewModel = viewModel,
                hour = hour,
                minute = minute,
                days = days,
                isOn = true,
                label = label,
                typeSnoozeTime = snoozeTime,
                typeSnoozeInterval = snoozeInterval.toInt(),
                missionType = missionType,
                uriRingTone = ringtoneUri,
                volume = volume,
                isOnSnooze = isOnSnooze,
                id = id
            )
        }
        finish()
    }

    /**
     * Shows the clear icon only for non-empty text and removes all compound drawables otherwise.
     */
    fun onNoteTextChanged(text: String) {
        if (text.isNotEmpty()) {
            binding.noteEdt.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_delete_note,
                0
            )
        } else {
            binding.noteEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
