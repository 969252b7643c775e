/*
 * Shows the alarm list on the home screen, with a countdown to the next alarm, the next bedtime
 * and a native ad slot, and keeps them current from view-model data and bus events. initView binds
 * the adapter and click handlers and starts observing the alarm list, the countdown text and the
 * bedtime text. EventBus messages, registered from attach to detach, add, update, delete or patch
 * alarms through the view model and then ask it to recompute the next alarm. The stopped flag, set
 * on pause and cleared on resume, decides when the ad is loaded again.
 */
package alarm.fragment.actions

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.alarm.ui.AlarmAdapter
import app.base.BaseBindingDialogFragment
import app.base.LiveDataObserver
import app.binding.HomeBaseBinding
import app.dialog.ConfirmDeleteAlarmDialog
import app.log.Logger
import alarm.schedule.MessageEvent
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeActivity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.AlarmFragmentViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import config.AdConfig
import ads.AdManager
import helpers.NetworkUtils
import helpers.invisible
import helpers.visible
import helpers.setOnClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.content.ContextCompat
import java.util.Calendar

class AlarmListFragment :
    BaseBindingDialogFragment<HomeBaseBinding, AlarmFragmentViewModel>() {

    val calendar = Calendar.getInstance()

    var isAddMode = false

    /**
     * Without `by`, this holds the Lazy itself, so the dialog is built only on the first `.value`
     * access. Confirming restores the add and settings icons before the selected alarms are
     * deleted.
     */
    val deleteSelectedDialog = lazy {
        ConfirmDeleteAlarmDialog().apply {
            onConfirm = {
                resetAddIcons()
                viewModel.deleteSelected()
            }
        }
    }

    /**
     * Built once on first use with this fragment's context. Each click handler is given the
     * fragment itself, so handlers can reach its view model and mode state.
     */
    val alarmAdapter by lazy {
        AlarmAdapter(requireContext()).apply {
            onSwitchClick = AlarmSwitchHandler(this@AlarmListFragment)
            onItemClick = AlarmItemClickHandler(this@AlarmListFragment)
            onRemoveClick = ConfirmRemoveAlarmHandler(this@AlarmListFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_alarm

    override fun getViewModelClass(): Class<AlarmFragmentViewModel> {
        return AlarmFragmentViewModel::class.java
    }

    override fun initView() {
        // Each new view's list gets the adapter, which outlives a view destroyed and created again.
        binding.alarmListView.adapter = alarmAdapter
        binding.btnBedTime.setOnClick {
            startActivity(Intent(requireContext(), BedtimeActivity::class.java))
        }
        binding.btnAlarmAfter.setOnClick(EditAlarmClick(this))
        binding.lytReminder.setOnClick(OpenReminderClick(this))
        binding.tvSetup.setOnClick(AddAlarmClick(this))
        binding.imSetting.setOnClick(SettingsOrDeleteClick(this))

        binding.imAddAlarm.setOnClick(AddOrDeleteClick(this))

        calendar.timeInMillis = System.currentTimeMillis()

        // The load is started before the observers below attach, and LiveData delivers whatever
        // value it holds once they do.
        viewModel.getAllAlarm()

        // This observer and the countdown observer both set the next-alarm views, so the last one
        // to fire decides their state. A non-empty list enables the button and asks for a fresh
        // next-alarm time, while an empty list greys it out until a non-blank countdown arrives.
        LiveDataObserver.observe(viewModel.alarms, viewLifecycleOwner) {
            alarmAdapter.setData(it)
            if (it.isNotEmpty()) {
                binding.alarmListView.visible()
                binding.tvSetup.invisible()
                binding.tvNoAlarm.invisible()

                binding.txtNoActiveAlarm.isVisible = false
                binding.txtAlarmAfter.isVisible = true
                binding.txtTimeAlarAfter.isVisible = true
                binding.btnAlarmAfter.isEnabled = true
                binding.imageAlarmAfter.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.color_app)
                viewModel.refreshNextAlarm(requireContext())
            } else {
                binding.alarmListView.invisible()
                binding.tvSetup.visible()
                binding.tvNoAlarm.visible()

                binding.txtNoActiveAlarm.isVisible = true
                binding.txtAlarmAfter.isVisible = false
                binding.txtTimeAlarAfter.isVisible = false

                binding.btnAlarmAfter.isEnabled = false
                binding.imageAlarmAfter.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.color_BFBFBF)
            }
        }
        // A blank countdown is treated as no active alarm, with the same greyed, disabled state as
        // an empty list.
        LiveDataObserver.observe(viewModel.nextAlarmCountdown, viewLifecycleOwner) { message ->
            binding.txtTimeAlarAfter.text = message
            if (message.isBlank()) {
                binding.txtNoActiveAlarm.isVisible = true
                binding.txtAlarmAfter.isVisible = false
                binding.txtTimeAlarAfter.isVisible = false
                binding.imageAlarmAfter.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.color_BFBFBF)
                binding.btnAlarmAfter.isEnabled = false
            } else {
                binding.btnAlarmAfter.isEnabled = true
                binding.txtNoActiveAlarm.isVisible = false
                binding.txtAlarmAfter.isVisible = true
                binding.txtTimeAlarAfter.isVisible = true
                binding.imageAlarmAfter.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.color_app)
            }
        }

        viewModel.loadNextBedtime()

        // A null message counts as blank, so both null and "" show the no-bedtime text and the
        // grey icon.
        viewModel.nextBedtime.observe(viewLifecycleOwner) { message: String? ->
            binding.txtTime.text = message
            if (message.isNullOrBlank()) {
                binding.txtNoBedTime.isVisible = true
                binding.txtBedTime.isVisible = false
                binding.txtTime.isVisible = false
                binding.imageBedTime.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.color_BFBFBF)
            } else {
                binding.txtNoBedTime.isVisible = false
                binding.txtBedTime.isVisible = true
                binding.txtTime.isVisible = true
                binding.imageBedTime.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.color_app)
            }
        }

        // Selected state is what lets a marquee-ellipsized TextView scroll its text.
        binding.txtNoBedTime.isSelected = true
        binding.txtNoActiveAlarm.isSelected = true
    }

    /**
     * Takes one of three paths. A cached ad is inflated and bound at once. With no cache and a
     * network connection, a new ad is requested. With no network, the slot is cleared and hidden.
     */
    fun loadNativeAd() {
        binding.nativeAds.visible()
        if (AdConfig.nativeAd == null) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                AdManager.getInstance().m(
                    requireContext(),
                    object : AdManager() {
                        override fun onNativeAdLoaded(ad: NativeAd) {
                            // The ad is cached before the view check, so a load that finishes
                            // after the view is gone is not lost.
                            AdConfig.nativeAd = ad
                            // An ad that arrives after the view is gone stays cached for the next load.
                            if (this@AlarmListFragment.view == null) return
                            val adView = LayoutInflater.from(requireContext())
                                .inflate(R.layout.layout_native_small_media, null) as NativeAdView
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.addView(adView)
                            AdManager.getInstance().o(ad, adView)
                        }

                        override fun onAdFailedToLoad() {
                            binding.nativeAds.removeAllViews()
                        }

                        override fun onAdImpression() {
                            // Once shown, the ad is dropped from the cache, so the next load
                            // requests a fresh one instead of reusing it.
                            AdConfig.nativeAd = null
                        }
                    },
                    requireContext().getString(R.string.native_home)
                )
            } else {
                // Offline with no cached ad, the container is emptied and made invisible, but it
                // keeps its layout space.
                binding.rlNative.removeAllViews()
                binding.rlNative.invisible()
            }
        } else {
            // Reuse the native ad that is already cached
            val adView = LayoutInflater.from(context)
                .inflate(R.layout.layout_native_small_media, null) as NativeAdView
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            AdManager.getInstance().o(AdConfig.nativeAd, adView)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // EventBus throws if the same subscriber registers twice, so registration is paired with
        // the unregister in onDetach.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs each handler on the UI thread, which the view updates and the direct
     * LiveData value assignment below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        val type = messageEvent.type
        // Types 6 and 8 carry the alarm id.
        val id = messageEvent.alarmId
        val alarm = messageEvent.alarm

        // Type numbers not listed here are ignored.
        when (type) {

            1 -> {
                viewModel.refreshNextAlarm(requireContext())
                calendar.timeInMillis = System.currentTimeMillis()
            }

            // The alarm is scheduled before it is stored. A null alarm skips the whole branch,
            // including the refresh.
            2 -> alarm?.let {
                viewModel.refreshNextAlarm(requireContext())
                alarm.scheduleAlarm(requireContext())
                viewModel.addAlarm(alarm)
            }

            3 -> alarm?.let {
                viewModel.refreshNextAlarm(requireContext())
                alarm.scheduleAlarm(requireContext())
                viewModel.updateAlarm(alarm)
            }


            5 -> {
                viewModel.refreshNextAlarm(requireContext())
                calendar.timeInMillis = System.currentTimeMillis()
            }

            6 -> {
                // The alarm is deleted before the refresh, so the recomputed next alarm no longer
                // counts it.
                viewModel.deleteAlarmById(id)
                viewModel.refreshNextAlarm(requireContext())
            }

            7 -> viewModel.getAllAlarm()

            8 -> {
                // The alarm is changed in place in the snapshot, and the same list is assigned
                // back to trigger observers. For example, with id 7, only the alarm whose id is 7
                // gets the event's miniTime. If no id matches, the list is republished unchanged.
                // If the snapshot is null, only the refresh runs.
                viewModel.snapshotAlarms()?.let { list ->
                    Logger.ROOT.logInfo("jdoe: id: $id  time: ${messageEvent.miniTime}")
                    list.find { it.id == id }?.apply {
                        miniTime = messageEvent.miniTime
                    }
                    viewModel.alarms.value = list
                }
                viewModel.refreshNextAlarm(requireContext())
            }

            10 -> viewModel.loadNextBedtime()

            11 -> {
                // When native ads are turned off, the container is set to GONE rather than
                // invisible, so it takes no space.
                if (AdConfig.nativeEnabled) {
                    loadNativeAd()
                } else {
                    binding.nativeAds.removeAllViews()
                    binding.rlNative.visibility = View.GONE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The native ad is reloaded on the next resume
        stopped = true
    }

    override fun onResume() {
        super.onResume()
        // The bedtime text is reloaded on every resume, while the ad is reloaded only after a
        // pause.
        viewModel.loadNextBedtime()
        if (stopped) {
            stopped = false
            loadNativeAd()

        }
    }

    /**
     * Restores the default icons and leaves add mode. It is also run by the delete dialog's
     * confirm action.
     */
    fun resetAddIcons() {
        isAddMode = false
        binding.imAddAlarm.setImageResource(R.drawable.ic_add)
        binding.imSetting.setImageResource(R.drawable.ic_setting)
    }
}
