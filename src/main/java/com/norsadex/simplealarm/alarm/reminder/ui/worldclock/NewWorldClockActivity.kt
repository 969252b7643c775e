/*
 * Shows a list of world clocks and a search list, both filled from the view model's worldClocks
 * LiveData, plus a small native ad. Each emitted list goes to both adapters. While the search view
 * is visible, that same list decides whether the search results or the no-result views are shown.
 * Clicks and query text are routed to separate listener classes built with this activity. A loaded
 * native ad is kept in the shared AdConfig.nativeAd and reused by later loads instead of being
 * requested again.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.worldclock

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import worldclock.CloseClickListener
import worldclock.initWorldClock
import worldclock.SearchQueryListener
import worldclock.SelectItemClickListener
import worldclock.ShowSearchAction
import app.reminder.ui.TimeZoneAdapter
import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import app.binding.NewWorldClockBinding
import app.log.Logger
import com.norsadex.simplealarm.alarm.reminder.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import ads.AdManager
import config.AdConfig
import helpers.ViewClickUtil
import helpers.NetworkUtils
import helpers.ViewUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class NewWorldClockActivity : BaseDataBindingActivity<NewWorldClockBinding, WorldClockViewModel>() {
    /**
     * Created on first access, which also attaches it to rvWorldClock; that first access happens
     * inside the observer, so the binding must already be inflated.
     */
    val worldClockAdapter by lazy {
        TimeZoneAdapter().apply {
            binding.rvWorldClock.adapter = this
        }
    }
    /**
     * Attached to rvSearch on first access and fed the same list as the world clock adapter.
     */
    val searchAdapter by lazy {
        TimeZoneAdapter().apply {
            binding.rvSearch.adapter = this
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_world_clock
    }


    override fun getViewModelClass(): Class<WorldClockViewModel> = WorldClockViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Reloads the ad only when coming back after a stop with native ads on, then clears the
        // flag.
        if (stopped && AdConfig.showNativeAd) {
            stopped = false
            loadNativeAd()
        }
    }


    override fun initData() {
        // Đảm bảo tab selected
        binding.tvSelectedTab.isSelected = true

        initWorldClock(viewModel)

        ViewUtils.show(binding.rvWorldClock)

        LiveDataObserver.observe(
            viewModel.worldClocks,
            this,
        ) { worldClocks ->
            Logger.ROOT.debug("jdoe: tempList: $worldClocks")
            worldClockAdapter.setData(worldClocks)

            searchAdapter.setData(worldClocks)

            // The empty state changes only while searching. An empty list hides rvSearch and shows
            // the three no-result views, and a non-empty list reverses that. With the search view
            // hidden, visibility is left as it was.
            if (binding.searchView.isVisible) {
                if (worldClocks.isEmpty()) {
                    ViewUtils.hide(binding.rvSearch)
                    ViewUtils.show(binding.imNoData)
                    ViewUtils.show(binding.tvTitleNoResult)
                    ViewUtils.show(binding.tvContentNoResult)
                } else {
                    ViewUtils.show(binding.rvSearch)
                    ViewUtils.hide(binding.imNoData)
                    ViewUtils.hide(binding.tvTitleNoResult)
                    ViewUtils.hide(binding.tvContentNoResult)
                }
            }
        }

        // With native ads off, the container is emptied and hidden, and no ad is requested.
        if (AdConfig.showNativeAd) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            ViewUtils.hide(binding.nativeAds)
        }
    }

    override fun initView() {
        // Done, back and search each get their own listener built with this activity, and text
        // changes in the search input go to SearchQueryListener.
        ViewClickUtil.setOnClick(binding.imDone, SelectItemClickListener(this))
        ViewClickUtil.setOnClick(binding.imBack, CloseClickListener(this))
        ViewClickUtil.setOnClick(binding.imSearch, ShowSearchAction(this))
        binding.searchInput.setOnQueryTextListener(SearchQueryListener(this))
    }


    fun loadNativeAd() {
        // With no cached ad, a new request is made only when the network is available and c()
        // returns true; otherwise the container is emptied and hidden.
        if (AdConfig.nativeAd == null) {
            if (NetworkUtils.isNetworkAvailable(this) && f_2.f(this).c()) {
                AdManager.instance()
                    .m(this, object : AdManager() {
                        // A failed load empties nativeAds but leaves it visible.
                        override fun onAdFailedToLoad() {
                             binding.nativeAds.removeAllViews()
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd?) {

                            // Caching the ad in AdConfig makes the next call take the reuse branch
                            // below instead of making another request.
                            AdConfig.nativeAd = nativeAd
                            val adView = LayoutInflater.from(this@NewWorldClockActivity)
                                .inflate(R.layout.layout_native_small_media, null) as NativeAdView
                             binding.adContainer.removeAllViews()
                             binding.nativeAds.addView(adView)
                            AdManager.instance().o(
                                nativeAd,
                                adView
                            )
                        }
                    }, getString(R.string.native_all))}
                else{
                      binding.nativeAds.removeAllViews()
                      ViewUtils.hide(binding.nativeAds)
                }

            }
            //lưu ads
        else {
            // On the reuse path, a fresh NativeAdView is inflated on every call and the cached ad
            // is bound to it with o, replacing whatever nativeAds held.
            val adView = LayoutInflater.from(this@NewWorldClockActivity)
                .inflate(R.layout.layout_native_small_media, null) as NativeAdView
             binding.nativeAds.apply {
                removeAllViews()
                addView(adView)
            }
            AdManager.instance().o(
                AdConfig.nativeAd,
                 adView
            )
        }

    }
}
