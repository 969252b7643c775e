/*
 * Runs the intro screen. initData starts IntroLoadJob on the view model's scope with the Default
 * dispatcher and pushes each introItems list into the pager adapter. initView fills the ad unit
 * list, then wires the pager, its dot indicator and the start button. The public loadNativeAd
 * method takes a page position and indexes nativeAdUnits, so it only works after initView has run.
 * It drops overlapping requests through the adLoading flag and puts a loaded ad into
 * introAdContainer.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.intro

import android.view.LayoutInflater
import android.view.View
import app.reminder.ui.IntroPagerAdapter
import app.listeners.NativeAdListener
import androidx.lifecycle.viewModelScope
import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import app.binding.IntroBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import helpers.AdTimer
import helpers.NetworkUtils
import intro.IntroLoadJob
import intro.IntroPageChangeCallback
import intro.IntroStartClickListener
import intro.IntroViewModel
import kotlinx.coroutines.launch
import helpers.ViewClickUtil

class IntroAct:
    BaseDataBindingActivity<IntroBaseBinding, IntroViewModel>() {

    /**
     * Lazy, so setData in the initData observer and the adapter assignment in initView share one
     * instance.
     */
    private val pagerAdapter by lazy { IntroPagerAdapter() }

    /**
     * True from the start of a request until onAdStarted or onNativeAdLoaded runs; while it is
     * set, loadNativeAd returns early, so only one request is in flight at a time.
     */
    private var adLoading = false
    private val nativeAdUnits = mutableListOf<String>()

    override fun getLayoutId(): Int
        = R.layout.activity_intro
    override fun getViewModelClass(): Class<IntroViewModel>
        = IntroViewModel::class.java

    override fun initData() {
        viewModel.viewModelScope.launch(
            kotlinx.coroutines.Dispatchers.Default,
            block = IntroLoadJob(this, viewModel)
        )
        // The observer is bound to this activity's lifecycle, and each new list replaces the
        // adapter's data.
        LiveDataObserver.observe(viewModel.introItems, this) {

            pagerAdapter.setData(it)

        }
    }

    override fun initView() {

        nativeAdUnits.add(getString(R.string.native_intro1))
        nativeAdUnits.add(getString(R.string.native_intro2))
        nativeAdUnits.add(getString(R.string.native_intro3))

        // MainActivity passes false to AdTimer.setFlag when check_counts is set, and checks
        // AdTimer.isFlagSet before showing its rating dialogs.
        AdTimer.setFlag(this, true)

        binding.apply {


            introPager.apply {

                adapter = pagerAdapter

                registerOnPageChangeCallback(IntroPageChangeCallback(this@IntroAct))

            }

            introDots.apply {

                // The pager gets its adapter first, so the indicator binds to a pager that already
                // has pages.
                setViewPager2(introPager)

            }

            ViewClickUtil.setOnClick(
                introButton,
                IntroStartClickListener(this@IntroAct)
            )

        }
    }

    fun loadNativeAd(position: Int, isLoadAd: Boolean) {

        // If any of the three checks fails, the else branch hides the ad layout. A call made while
        // a request is already running returns early and leaves the layout as it is.
        if (isLoadAd && NetworkUtils.isNetworkAvailable(this) &&  f_2.f(this@IntroAct).c() ) {

            if (adLoading)return

            // Set before the request starts, so re-entrant calls from page changes are dropped.
            adLoading = true

            // nativeAdUnits[position] needs position 0 to 2, because initView adds exactly three
            // strings. Any other value throws IndexOutOfBoundsException.
            NativeAdListener.adLoader().m(this,object :
                NativeAdListener() {
                override fun onAdStarted() {
                    // Cleared on start as well as on load, so the next page can start its own
                    // request once this one has begun.
                    adLoading = false
                }
                override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
                    adLoading = false
                    val adView = LayoutInflater.from(this@IntroAct)
                        .inflate(R.layout.ads_native_intro,
                            null) as NativeAdView

                    // Clearing the container first keeps only the newest ad view in it.
                    binding.introAdContainer.removeAllViews()
                    binding.introAdContainer.addView(adView)
                    NativeAdListener.adLoader().o(nativeAd, adView)
                }
            } ,nativeAdUnits[position])

        } else {

            // INVISIBLE keeps the layout's space, so the page content does not shift.
            binding.nativeAdLayout.visibility = View.INVISIBLE

        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
