/*
 * Hosts the main screen. initView sets a window flag, resets consent data in some cases, bumps a
 * launch counter and registers TimeChangeReceiver for time, date and timezone broadcasts;
 * onDestroy unregisters the receiver. initView also sets up a ViewPager2 that only bottom
 * navigation can move. Two SharedPreferences counters control the rating dialog: "click_save" is
 * bumped by showRatingAfterClicks, which is passed to gdpr.g as a callback, and "start_welcome" is
 * checked in onBackPressed. onResume asks for a native ad whenever AdConfig.cachedNativeAd is
 * null.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.main

import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.listeners.NativeAdListener
import androidx.core.view.iterator
import app.base.BaseDataBindingActivity
import app.binding.MainNavBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.service.receiver.TimeChangeReceiver
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.f_2
import config.AdConfig
import app.dialog.RatingDialog
import helpers.AdTimer
import helpers.NetworkUtils
import app.listeners.DismissListener
import app.listeners.DismissShowView
import main.MainNativeAdCallback
import app.listeners.MainReviewCallback
import app.listeners.NavLongClickListener
import app.listeners.MainViewModel
import app.listeners.ReviewNoExitListener
import pager.MainPagerAdapter
import app.navigation.BottomNavListener

class MainActivity : BaseDataBindingActivity<MainNavBaseBinding,
        MainViewModel>() {

    override fun getLayoutId(): Int
        = R.layout.activity_main

    override fun getViewModelClass(): Class<MainViewModel>
        = MainViewModel::class.java

    private val pagerAdapter by lazy { MainPagerAdapter(supportFragmentManager, lifecycle) }

    /**
     * Lazy, so onDestroy unregisters the same receiver object that initView registered.
     */
    private val timeReceiver by lazy { TimeChangeReceiver() }

    override fun initData() {

    }


    override fun initView() {

        try {
            // Any failure is logged and setup carries on.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,  // lets the window extend beyond the screen decorations
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val gdpr = f_2.f(this@MainActivity)
        // The object's b property is reset only when both d() and e() return false; if b is null,
        // nothing is reset.
        if (!gdpr.d() && !gdpr.e()) {
            val consentInformation = gdpr.b
            consentInformation?.reset()
        }
        // The function reference lets gdpr.g decide when the click counter and rating dialog run.
        gdpr.g(this@MainActivity, ::showRatingAfterClicks)

        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) resources.getDimensionPixelSize(resourceId)

        getSharedPreferences("start_splash_intro", MODE_PRIVATE).apply {

            // Reads counts with a default of 0 and writes it back plus 1. The first launch with
            // check_counts set stores 1, which onBackPressed treats as a dialog launch.
            if (getBoolean("check_counts", false)) {

                with(getSharedPreferences("start_welcome", MODE_PRIVATE).edit()) {

                    putInt("counts", getSharedPreferences("start_welcome", MODE_PRIVATE)
                        .getInt("counts", 0) + 1)

                    apply()

                }

                AdTimer.setFlag(this@MainActivity, false)

            }

        }



        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }

        // Paired with unregisterReceiver in onDestroy; registering in one place without
        // unregistering in the other would leak the receiver.
        registerReceiver(timeReceiver, filter)

        binding.apply {

            pager.apply {

                adapter = pagerAdapter
                // Swiping is off, so pages change only from code such as BottomNavListener.
                isUserInputEnabled = false
                // Keeps up to three pages on each side of the current one alive instead of
                // recreating them.
                offscreenPageLimit = 3

            }

            bottomNavigation.apply {

                val nav = this

                menu.apply {

                    // Each menu item's view is looked up by its item id inside the navigation view
                    // and given a NavLongClickListener.
                    for (item in iterator()) {

                        val view = nav.findViewById<View>(item.itemId)
                        view.setOnLongClickListener(NavLongClickListener())
                    }
                }

                setOnItemSelectedListener(
                    BottomNavListener(
                        this@MainActivity)
                )

            }


        }





    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(timeReceiver)
    }

    override fun onResume() {
        super.onResume()
        b_2.f().e(MainActivity::class.java)
        // No request guard exists here, so every resume while no ad is cached, the network is up
        // and c() is true starts a new request.
        if (AdConfig.cachedNativeAd == null) {

            if (NetworkUtils.isNetworkAvailable(this) && f_2.f(this@MainActivity).c()) {
                NativeAdListener.adLoader().m(this, MainNativeAdCallback(), getString(R.string.native_all))
            }

        }
    }

    fun showRatingAfterClicks() {

        // The stored count defaults to 1 and is halved as a Double. A stored 4 gives 2.0 and shows
        // the dialog; 5 gives 2.5 and does not. The dialog therefore appears at stored counts 4,
        // 8, 12 and 16.
        val halfClickCount = getSharedPreferences("click_save", MODE_PRIVATE)
            .getInt("counts", 1)  / 2.0

        Log.e("initView", "count: $halfClickCount")

        // While the flag is set, both the dialog and the counter increment are skipped.
        if (!AdTimer.isFlagSet(this)) {

            if (halfClickCount == 2.0 || halfClickCount == 4.0 ||
                halfClickCount == 6.0 || halfClickCount == 8.0) {

                val dialog = RatingDialog(this@MainActivity)
                dialog.listener = ReviewNoExitListener(this@MainActivity,dialog)

                try {
                    dialog.show()
                    // The banner is hidden while the dialog is up, and DismissListener receives it
                    // along with 0 when the dialog closes.
                    val banner = findViewById<FrameLayout>(R.id.banner)
                    if (banner != null) {
                        banner.visibility = View.GONE
                        val listener = DismissListener(banner, 0)
                        dialog.setOnDismissListener(listener)
                    }
                } catch (e: WindowManager.BadTokenException) {
                    // If the window cannot host the dialog, the error is logged and the counter
                    // below is still incremented.
                    e.printStackTrace()
                }
            }

            // Increments after every call that gets past the flag check, whether or not a dialog
            // was shown.
            getSharedPreferences("click_save", MODE_PRIVATE).edit().apply {

                putInt("counts", getSharedPreferences("click_save", MODE_PRIVATE)
                    .getInt("counts", 1) + 1)

                apply()

            }

        }

    }

    override fun onBackPressed() {

        // When the flag is set, back always exits without a dialog.
        if (!AdTimer.isFlagSet(this)) {

            val preferences = getSharedPreferences("start_welcome", MODE_PRIVATE)

            val counts = preferences.getInt("counts", 0)
            // Odd launch counts 1, 3, 5 and 7 show the rating dialog instead of exiting. For
            // example, a count of 2 goes straight to finishAffinity.
            if (counts == 1 || counts == 3 || counts == 5 || counts == 7) {

                val dialog = RatingDialog(this)
                dialog.listener = MainReviewCallback(this@MainActivity,dialog)
                try {

                    dialog.show()
                    val exitBanner =
                        findViewById<FrameLayout>(R.id.banner)
                    if (exitBanner != null) {
                        exitBanner.visibility = View.GONE
                        // DismissShowView receives the hidden banner and is attached as the
                        // dialog's dismiss listener.
                        val listener = DismissShowView(exitBanner)
                        dialog.setOnDismissListener(listener)
                    }

                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }

            } else {

                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                finishAffinity()

            }

        } else {
            finishAffinity()
        }

    }

    companion object {
        const val DEFAULT_COUNT = 0
    }

}
