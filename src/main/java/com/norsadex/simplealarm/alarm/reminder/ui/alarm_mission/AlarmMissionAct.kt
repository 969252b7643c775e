/*
 * Lets the user pick an alarm mission from a list and test it, with an optional ad banner at the
 * top. initView reads the current mission type from the launching intent and wires up the buttons.
 * initData starts the view model's load on the IO dispatcher and copies each mission list it emits
 * into the adapter. Selection state lives in two places that are kept in step: missionType holds
 * the chosen name, and the adapter's selectedPosition is worked out from it on every list update.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission

import app.reminder.ui.MissionListAdapter
import adconfig.BannerConfig
import ads.AdManager
import androidx.lifecycle.viewModelScope
import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import com.norsadex.simplealarm.alarm.reminder.R
import config.AdConfig
import app.binding.AbstractMissionTestBinding
import helpers.setOnClick
import kotlinx.coroutines.launch
import metrics.ScreenMetrics
import alarm.mission.AlarmMissionViewModel
import alarm.mission.TestMissionClickListener
import alarm.mission.InitAlarmMissionCoroutine
import alarm.mission.MissionResultHandler
import alarm.mission.SelectAlarmMissionCoroutine
import kotlinx.coroutines.Dispatchers
import helpers.ViewUtils
import helpers.NetworkUtils

class AlarmMissionAct : BaseDataBindingActivity<AbstractMissionTestBinding, AlarmMissionViewModel>() {
    override fun getLayoutId(): Int
        = R.layout.acticity_alarm_mision

    var missionType: String = ""
    /**
     * The adapter is created on first use, and that same step attaches it to the list. Its first
     * access is normally in the missions observer, so the list has no adapter until data arrives.
     */
    val missionAdapter: MissionListAdapter by lazy {
        val adapter = MissionListAdapter()
        // A tap records the mission name first, so the test button and the next list update
        // already see the new choice. It then passes the choice to the view model off the main
        // thread.
        adapter.clickListener = { position, itemAlarmMission ->
            missionType = itemAlarmMission.name
            updateTestButtonVisibility()
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = SelectAlarmMissionCoroutine(viewModel, itemAlarmMission, position)
            )
        }
        binding.alarmMissionList.adapter = adapter
        adapter
    }

    override fun getViewModelClass(): Class<AlarmMissionViewModel>
        = AlarmMissionViewModel::class.java

    override fun initData() {
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = InitAlarmMissionCoroutine(viewModel, this)
        )
        LiveDataObserver.observe(viewModel.missions, this) { missionList ->
            missionAdapter.setMissions(missionList)
            // Move the selection to the mission matching the current type (-1 when none matches)
            val position = missionList.indexOfFirst { it.name == missionType }
            // The old row is redrawn before selectedPosition changes and the new row after, so
            // both highlights update. For example, moving from 0 to 3 refreshes rows 0 and 3.
            missionAdapter.notifyItemChanged(missionAdapter.selectedPosition)
            missionAdapter.selectedPosition = position
            missionAdapter.notifyItemChanged(position)
        }
    }

    override fun initView() {
        // The collapsible banner takes priority over the regular one, and either one needs a
        // network connection. In every other case the container is emptied and hidden. The
        // banner's height is set equal to its width.
        if (AdConfig.showBannerCollapse) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                AdManager.getInstance().showBanner(
                    this, findViewById(R.id.banner), findViewById(R.id.shimmer), BannerConfig().apply {
                        text = getString(R.string.banner_collapse)
                        style = 4
                        width = ScreenMetrics.getInstance().getBannerSize().toInt()
                        height = width
                    }
                )
            } else {
                binding.banner.removeAllViews()
                ViewUtils.hide(binding.banner)
            }
        } else if (AdConfig.showBannerAll) {
            ViewUtils.show(binding.banner)
            if (NetworkUtils.isNetworkAvailable(this)) {
                AdManager.getInstance().showBanner(
                    this, findViewById(R.id.banner), findViewById(R.id.shimmer), BannerConfig().apply {
                        text = getString(R.string.banner_all)
                        style = 2
                        width = ScreenMetrics.getInstance().getBannerSize().toInt()
                        height = width
                    }
                )
            } else {
                binding.banner.removeAllViews()
                ViewUtils.hide(binding.banner)
            }
        } else {
            binding.banner.removeAllViews()
            ViewUtils.hide(binding.banner)
        }

        // When the extra is missing, toString on null gives the text "null". That differs from the
        // off label, so the test button stays visible.
        missionType = intent?.getStringExtra("KEY_ALARM_MISSION_TYPE").toString()
        updateTestButtonVisibility()

        binding.btnTest.setOnClick(TestMissionClickListener(this))
        binding.imBack.setOnClick(MissionResultHandler(this))
    }

    fun updateTestButtonVisibility() {
        if (missionType == getString(R.string.off)) {
            ViewUtils.hide(binding.btnTestLayout)
        } else {
            ViewUtils.show(binding.btnTestLayout)
        }
    }

}
