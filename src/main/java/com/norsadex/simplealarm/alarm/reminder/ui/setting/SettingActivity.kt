/*
 * Runs the settings screen. initData shows or hides a banner ad and the rate row, and initView
 * wires the back, language, rate and privacy rows to their action objects. The rating dialog and
 * the review manager are both lazy, so neither exists until it is first used. The dialog's
 * callbacks reach back through this activity to request the in-app review flow and to dismiss the
 * dialog.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.setting

import ads.AdManager
import adbanner.BannerConfig
import app.base.BaseDataBindingActivity
import app.binding.SettingBaseBinding
import app.dialog.RatingDialog
import app.listeners.MultiCallback
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import android.view.ViewGroup
import helpers.ViewClickUtil
import com.norsadex.simplealarm.alarm.reminder.R
import config.AdConfig
import helpers.AdTimer
import helpers.NetworkUtils
import helpers.ViewUtils
import remote.RemoteConfigHelper
import review.ReviewCompleteListener
import settings.LanguageAction
import settings.PrivacyAction
import settings.RateAction
import settings.SettingBackAction
import settings.SettingViewModel

class SettingActivity : BaseDataBindingActivity<SettingBaseBinding, SettingViewModel>() {

    /**
     * Built on the first read of value; both review callbacks below reuse the same instance.
     */
    val reviewManager: Lazy<ReviewManager> = lazy {
        ReviewManagerFactory.create(this)
    }

    /**
     * Reading dialog builds the RatingDialog on first access, even when the read is only to
     * dismiss it. Both review callbacks thank the user, start the review flow and dismiss the
     * dialog. onReviewFlow also hides the rate row and viewSetting at once, as initData does for a
     * rated user.
     */
    val dialog: RatingDialog by lazy {
        val activity = this
        RatingDialog(activity).apply {
            onReviewRequest = {
                activity.showToast(activity.getString(R.string.thank_you))
                val task = activity.reviewManager.value.requestReviewFlow()
                task.addOnCompleteListener(ReviewCompleteListener(activity))
                activity.dialog.dismiss()
            }
            onDismiss = {
                activity.dialog.dismiss()
            }
            onReviewFlow = {
                val task = activity.reviewManager.value.requestReviewFlow()
                task.addOnCompleteListener(MultiCallback(activity))
                ViewUtils.hide(activity.binding.rateSetting)
                ViewUtils.hide(activity.binding.viewSetting)
                activity.showToast(activity.getString(R.string.thank_you))
                activity.dialog.dismiss()
            }
        }
    }

    override fun getViewModelClass(): Class<SettingViewModel>
        = SettingViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.activity_setting

    override fun onResume() {
        super.onResume()
        com.nlbn.ads.util.b_2.f().d()
    }

    override fun initData() {
        // The banner area is emptied and hidden both when banner ads are off and when there is no
        // network.
        if (AdConfig.showBannerAd) {
            ViewUtils.show(binding.adContainer)
            if (NetworkUtils.isNetworkAvailable(this)) {
                val bannerConfig = BannerConfig()
                bannerConfig.name = getString(R.string.banner_all)
                bannerConfig.layoutType = 2
                bannerConfig.primaryValue = RemoteConfigHelper.getInstance().getBannerValue().toInt()
                // secondaryValue copies primaryValue, so both come from the single remote banner
                // value.
                bannerConfig.secondaryValue = bannerConfig.primaryValue
                AdManager.getInstance().k(
                    this,
                    findViewById<ViewGroup>(R.id.banner),
                    findViewById<ViewGroup>(R.id.shimmer),
                    bannerConfig
                )
            } else {
                binding.adContainer.removeAllViews()
                ViewUtils.hide(binding.adContainer)
            }
        } else {
            binding.adContainer.removeAllViews()
            ViewUtils.hide(binding.adContainer)
        }
        // The rate row and viewSetting always share visibility, set from AdTimer.isRated each time
        // initData runs.
        if (AdTimer.isRated(this)) {
            ViewUtils.hide(binding.rateSetting)
            ViewUtils.hide(binding.viewSetting)
        } else {
            ViewUtils.show(binding.rateSetting)
            ViewUtils.show(binding.viewSetting)
        }
    }

    override fun initView() {
        ViewClickUtil.setOnClick(binding.settingBtnBack, SettingBackAction(this))
        ViewClickUtil.setOnClick(binding.langSetting, LanguageAction(this))
        ViewClickUtil.setOnClick(binding.rateSetting, RateAction(this))
        ViewClickUtil.setOnClick(binding.privacySetting, PrivacyAction(this))
    }
}
