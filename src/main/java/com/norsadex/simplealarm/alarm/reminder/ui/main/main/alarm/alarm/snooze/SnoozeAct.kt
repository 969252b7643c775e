/*
 * Lets the user set snooze on or off, an interval in milliseconds and a count, then returns them
 * to the caller. Initial values come from Intent extras and go back under the same keys as an OK
 * result. Two lazily built adapters show the interval and count choices. Their tap handlers write
 * selectedInterval and selectedTime back into this activity and collapse the list. Both handlers
 * depend on the public binding, viewModel and setEndIcon members.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.snooze

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.reminder.ui.SnoozeIntervalAdapter
import app.reminder.ui.SnoozeTimeAdapter
import ads.AdManager
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import banner.BannerConfig
import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import app.binding.AlarmIntervalBaseBinding
import helpers.ViewClickUtil
import com.norsadex.simplealarm.alarm.reminder.R
import config.AdConfig
import helpers.NetworkUtils
import helpers.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.SnoozeViewModel

class SnoozeAct : BaseDataBindingActivity<AlarmIntervalBaseBinding, SnoozeViewModel>() {

    /**
     * These three fields are shared with the selection handlers and read when the result is built.
     */
    var switchOn = true
    var selectedInterval: Long = 0L
    var selectedTime: Int = 0

    /**
     * The adapter is attached to its RecyclerView only when it is first used, which is the first
     * list emission in initData.
     */
    private val intervalAdapter by lazy {
        SnoozeIntervalAdapter().apply {
            onItemSelected = IntervalSelectHandler(this@SnoozeAct)
            binding.rvInterval.adapter = this
        }
    }

    private val timeAdapter by lazy {
        SnoozeTimeAdapter().apply {
            onItemSelected = TimeSelectHandler(this@SnoozeAct)
            binding.rvTime.adapter = this
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_snooze

    override fun getViewModelClass(): Class<SnoozeViewModel> = SnoozeViewModel::class.java

    override fun initData() {
        // Loading and selection observation both run on the IO dispatcher. Their results arrive
        // through the LiveData observed below.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadIntervals() }
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.observeSelection(this@SnoozeAct) }

        // The currently selected entry is left out of each list
        LiveDataObserver.observe(viewModel.intervalList, this) { listInterval ->
            intervalAdapter.submitList(listInterval.filter { it.time != selectedInterval }.toMutableList())
        }
        // The filter reads selectedTime when each list arrives, not when the observer is
        // registered.
        LiveDataObserver.observe(viewModel.timeList, this) { listTime ->
            timeAdapter.submitList(listTime.filter { it.time != selectedTime }.toMutableList())
        }
    }

    override fun initView() {
        // Ads
        when {
            // The collapsible banner takes priority over the general banner when both flags are
            // set. The slot is square: its height equals the screen width in pixels.
            AdConfig.isShowBannerCollapse -> if (NetworkUtils.isNetworkAvailable(this)) {
                val cfg = BannerConfig().apply {
                    adUnitId = getString(R.string.banner_collapse)
                    type = 4
                    width = resources.displayMetrics.widthPixels
                    height = width
                }
                AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), cfg)
            } else {
                // With no network the banner is emptied and hidden, so no blank slot is left.
                binding.banner.removeAllViews()
                ViewUtils.gone(binding.banner)
            }

            AdConfig.isShowBannerAll -> {
                ViewUtils.visible(binding.banner)
                if (NetworkUtils.isNetworkAvailable(this)) {
                    val cfg = BannerConfig().apply {
                        adUnitId = getString(R.string.banner_all)
                        type = 2
                        width = resources.displayMetrics.widthPixels
                        height = width
                    }
                    AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), cfg)
                } else {
                    binding.banner.removeAllViews()
                    ViewUtils.gone(binding.banner)
                }
            }

            else -> {
                binding.banner.removeAllViews()
                ViewUtils.gone(binding.banner)
            }
        }

        // ⭐ Nhận dữ liệu từ Intent
        val interval = intent?.getLongExtra("KEY_SNOOZE_INTERVAL", 300_000L)
        // If there is no Intent the extra is null, and the current value is kept.
        selectedInterval = interval ?: selectedInterval
        // Only the six known millisecond values get their own label, for example 600_000 ms is 10
        // minutes. Any other value shows the 5-minute text, while selectedInterval keeps the
        // received value.
        binding.interval.text = when (interval) {
            300_000L -> getString(R.string._5_mins)
            600_000L -> getString(R.string._10_mins)
            900_000L -> getString(R.string._15_mins)
            1_200_000L -> getString(R.string._20_mins)
            1_500_000L -> getString(R.string._25_mins)
            1_800_000L -> getString(R.string._30_mins)
            else -> getString(R.string._5_mins)
        }

        // The count defaults to 2 when the extra is absent.
        val time = intent?.getIntExtra("KEY_SNOOZE_TIME", 2)
        selectedTime = time ?: selectedTime
        binding.time.text = time.toString()

        // setSwitchState keeps the icon and switchOn in step. The snooze defaults to on.
        intent?.let {
            val isOn = it.getBooleanExtra("KEY_ON_SNOOZE", true)
            setSwitchState(isOn)
        }

        // Listeners
        ViewClickUtil.setOnClick(binding.imSwitchOnOff) { setSwitchState(!switchOn) }
        ViewClickUtil.setOnClick(binding.imBack) { finish() }

        // The result extras use the same keys the activity reads on entry, so the caller can read
        // them back in the same way.
        ViewClickUtil.setOnClick(binding.btnConfirm) {
            // Trả kết quả xác nhận và đóng Activity
            setResult(RESULT_OK, Intent().apply {
                putExtra("KEY_ON_SNOOZE", switchOn)
                putExtra("KEY_SNOOZE_INTERVAL", selectedInterval)
                putExtra("KEY_SNOOZE_TIME", selectedTime)
            })
            finish()
        }

        ViewClickUtil.setOnClick(binding.interval) { toggleSection(binding.rvInterval, binding.interval) }
        ViewClickUtil.setOnClick(binding.time) { toggleSection(binding.rvTime, binding.time) }
    }

    /**
     * switchOn is what the confirm button returns, so the icon always shows the value that will be
     * sent.
     */
    fun setSwitchState(on: Boolean) {
        switchOn = on
        if (on) binding.imSwitchOnOff.setImageResource(R.drawable.ic_switch_on)
        else binding.imSwitchOnOff.setImageResource(R.drawable.ic_switch_off)
    }

    /**
     * Expanding shows the list with an up arrow and a darker bold title. Collapsing restores the
     * lighter medium title and a down arrow. Visibility GONE is the only state treated as
     * collapsed.
     */
    private fun toggleSection(view: RecyclerView, title: TextView) {
        if (view.visibility == View.GONE) {
            setEndIcon(title, R.drawable.ic_up)
            ViewUtils.visible(view)
            title.setTextColor(Color.parseColor("#58546B"))
            title.typeface = ResourcesCompat.getFont(this, R.font.inter_bold)
        } else {
            title.setTextColor(Color.parseColor("#A19FA8"))
            title.typeface = ResourcesCompat.getFont(this, R.font.inter_medium)
            setEndIcon(title, R.drawable.ic_down)
            ViewUtils.gone(view)
        }
    }

    /**
     * The call sets only an end drawable and passes null for start, top and bottom, so any
     * drawables already in those positions are cleared.
     */
    fun setEndIcon(view: TextView, iconRes: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(resources, iconRes, null), null)
    }
}
