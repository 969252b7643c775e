/*
 * Shows the reminder list screen. The view model's alarms LiveData feeds the lazily created
 * adapter, and the screen's buttons and the adapter's click hooks hand off to callback objects
 * built with this activity. The activity is subscribed to the default EventBus only between
 * onStart and onStop, so events posted while it is stopped do not reach onEvent. initData also
 * decides whether a banner ad is requested, and hides the banner container when ads are off or
 * there is no network.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.reminder

import android.view.ViewGroup
import android.widget.PopupWindow
import app.base.BaseDataBindingActivity
import app.binding.AbstractReminderBinding
import app.reminder.ui.ReminderAdapter
import app.reminder.callbacks.EditReminderStarter
import app.reminder.callbacks.MorePopupShower
import app.reminder.callbacks.ReminderFinishClick
import app.reminder.callbacks.StartCreateReminderClick
import alarm.schedule.MessageEvent
import ads.AdManager
import ads.BannerConfig
import config.AdConfig
import helpers.NetworkUtils
import helpers.ViewUtils
import helpers.setOnClick
import com.norsadex.simplealarm.alarm.reminder.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import clock.TimeProvider

/**
 * Reminder list screen. The list is reloaded on every resume and on MessageEvent events, so it
 * reflects changes made on other screens.
 */
class ReminderActivity : BaseDataBindingActivity<AbstractReminderBinding, ReminderViewModel>() {

    var popupWindow: PopupWindow? = null
    /**
     * Created on first access and kept for the activity's lifetime, so the observer in initData
     * and the click hooks in initView work on one instance.
     */
    val adapter by lazy { ReminderAdapter() }


    public override fun getLayoutId() = R.layout.activity_reminder
    public override fun getViewModelClass() = ReminderViewModel::class.java

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only events whose type is 12 reload the list. All other MessageEvent types are ignored
        // here.
        if (messageEvent.type == 12) {
            viewModel.reload()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop; EventBus rejects a second register of the same
        // subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    public override fun initData() {
        viewModel.reload()
        // Each delivered list replaces all items and redraws every row; the reload here and the
        // one in onResume can both deliver a list on one start.
        viewModel.alarms.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        if (AdConfig.bannerEnabled) {
            ViewUtils.show(binding.banner)
            // With no connection no request is made, and the container is emptied and hidden just
            // as when banners are disabled.
            if (NetworkUtils.isNetworkAvailable(this)) {
                val bannerConfig = BannerConfig()
                bannerConfig.title = getString(R.string.banner_all)
                bannerConfig.bannerType = 2
                val now = TimeProvider.getInstance().now()
                bannerConfig.startMillis = now.toInt()
                bannerConfig.endMillis = now.toInt()
                AdManager.getInstance()
                    .showBanner(this,
                        findViewById<ViewGroup>(R.id.banner),
                        findViewById<ViewGroup>(R.id.shimmer),
                        bannerConfig)
            } else {
                binding.banner.removeAllViews()
                ViewUtils.hide(binding.banner)
            }
        } else {
            binding.banner.removeAllViews()
            ViewUtils.hide(binding.banner)
        }
    }

    public override fun initView() {
        binding.reminderList.setHasFixedSize(false)
        binding.reminderList.adapter = adapter
        binding.backButton.setOnClick(ReminderFinishClick(this))
        binding.addReminderLayout.setOnClick(StartCreateReminderClick(this))
        adapter.onMoreClick = MorePopupShower(this)
        adapter.onItemClick = EditReminderStarter(this)
    }
}
