/*
 * Shows the bedtime settings screen: a banner ad when enabled and online, a list of the bedtime
 * alarms that are on, and a week list of all loaded alarms. initData starts the load and observes
 * the view model's alarms, and each emission refills both adapters and rebuilds the day summary
 * text. initView attaches the adapters and click actions, which route rows to edit and confirm
 * handlers.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.bedtime

import alarm.schedule.ScheduleUtils
import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import app.bedtime.AlarmDayAdapter
import app.bedtime.BedtimeAdapter
import app.bedtime.CloseSettingsAction
import app.bedtime.ConfirmBedtimeAction
import app.bedtime.EditBedtimeAction
import app.binding.BedtimeSettingsBaseBinding
import ads.AdManager
import banner.BannerConfig
import com.norsadex.simplealarm.alarm.reminder.R
import config.AdConfig
import helpers.setOnClick
import helpers.NetworkUtils
import helpers.ViewUtils
import metrics.ScreenMetrics

class BedtimeSettingsActivity : BaseDataBindingActivity<BedtimeSettingsBaseBinding, BedtimeSettingsViewModel>() {

    override fun getLayoutId(): Int
        = R.layout.activity_bedtime_settings

    override fun getViewModelClass(): Class<BedtimeSettingsViewModel>
        = BedtimeSettingsViewModel::class.java
    private val adapter by lazy { BedtimeAdapter() }
    private val dayAdapter by lazy { AlarmDayAdapter() }

    override fun initData() {
        if (AdConfig.bannerEnabled) {
            ViewUtils.show(binding.adFrame)
            if (NetworkUtils.isNetworkAvailable(this)) {
                val bannerConfig = BannerConfig()
                bannerConfig.title = getString(R.string.banner_all)
                bannerConfig.type = 2
                // The banner is square, because the height is set to the computed width.
                bannerConfig.width = ScreenMetrics.getInstance().getBannerSize().toInt()
                bannerConfig.height = bannerConfig.width
                AdManager.helper()
                    .k(this, findViewById(R.id.banner), findViewById(R.id.shimmer), bannerConfig)
            } else {
                binding.adFrame.removeAllViews()
                ViewUtils.hide(binding.adFrame)
            }
        } else {
            binding.adFrame.removeAllViews()
            ViewUtils.hide(binding.adFrame)
        }
        viewModel.loadAlarms()
        // Each emission replaces both lists and calls notifyDataSetChanged, so every row is
        // rebound.
        LiveDataObserver.observe(viewModel.alarms, this) { all ->
            val onAlarms = all.filter { it.isOn }
            adapter.items = onAlarms
            dayAdapter.items = all
            adapter.notifyDataSetChanged()
            dayAdapter.notifyDataSetChanged()

            // Uses only the first day of each alarm that is on; days!! and first() throw if an
            // alarm has null or empty days. For example, on alarms starting Monday and Friday give
            // their two names joined by ", ", while exactly seven on alarms show the everyday
            // string instead.
            val dayNames = adapter.items.map { ScheduleUtils.getWeekdayName(it.days!!.first(), this) }
            binding.txtTime.text = if (adapter.items.size == 7) getString(R.string.everyday) else dayNames.joinToString(", ")
        }
    }

    override fun initView() {
        binding.alarmListView.setHasFixedSize(false)
        binding.alarmListView.adapter = adapter
        binding.txtBedtimeSettings.isSelected = true
        binding.lstWeek.setHasFixedSize(false)
        binding.lstWeek.adapter = dayAdapter

        binding.btnBack.setOnClick(CloseSettingsAction(this))
        adapter.onItemClick = EditBedtimeAction(this)
        dayAdapter.onItemClick = ConfirmBedtimeAction(this)
    }
}
