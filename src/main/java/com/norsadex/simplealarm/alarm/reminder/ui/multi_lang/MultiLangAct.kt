/*
 * Lets the user pick and save an app language, in one of two screen modes chosen by the
 * "MultiLangAct_Lang" extra. initData loads the languages and marks the row whose code matches
 * KEY_LANGUAGE in the MY_PRE prefs. Tapping a row updates languageCode and selectedPosition, which
 * saveLanguageSelection later writes out. initView also requests the home and general native ads
 * when AdConfig has none cached.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.multi_lang

import android.content.Context
import android.content.Intent
import android.view.View
import app.alarm.ui.LanguageAdapter
import ads.AdManager
import app.base.BaseDataBindingActivity
import app.base.LiveDataObserver
import helpers.setOnClick
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.intro.IntroAct
import com.nlbn.ads.util.f_2
import config.AdConfig
import app.binding.LanguageBaseBinding
import helpers.LocaleHelper
import helpers.NetworkUtils
import helpers.visible
import language.AllNativeAdListener
import language.HomeNativeAdListener
import language.LanguageNativeAdListener
import language.LanguageSettingAdListener
import language.LanguageViewModel

class MultiLangAct : BaseDataBindingActivity<LanguageBaseBinding, LanguageViewModel>() {

    override fun getLayoutId() = R.layout.activity_multilang
    override fun getViewModelClass() = LanguageViewModel::class.java

    /**
     * This row index is what saveLanguageSelection stores as positionLang.
     */
    private var selectedPosition: Int = 0
    var languageCode = "en"
    override fun initData() {
        viewModel.loadLanguages()
        LiveDataObserver.observe(viewModel.languages, this) { data ->
            languageAdapter.setData(data)
            // indexOf gives -1 when the saved code is not among the loaded codes, and "en" is used
            // when no code is saved.
            selectedPosition = data.map { it.code }.indexOf(getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)?.getString("KEY_LANGUAGE", "en") ?: "en")
            // The previously selected row is redrawn while the adapter still points at it, so its
            // mark is cleared before the new index is set and redrawn.
            languageAdapter.notifyItemChanged(languageAdapter.selectedPosition)
            languageAdapter.selectedPosition = selectedPosition
            languageAdapter.notifyItemChanged(selectedPosition)
        }
    }

    /**
     * The adapter is built on first use, and that first use also attaches it to langList, so
     * binding must be ready by then.
     */
    private val languageAdapter: LanguageAdapter by lazy {
        LanguageAdapter().apply {
            // A row whose code is null leaves languageCode as it was, but the position still
            // changes.
            onItemSelected = { position, item ->
                binding.chooseIcon.visible()
                languageCode = item.code ?: languageCode
                this@MultiLangAct.selectedPosition = position
            }
            binding.langList.setAdapter(this)
        }
    }

    override fun initView() {

        // Mode 1 shows langOneLayout, saves and goes on to the intro. Mode 2 shows langTwoLayout
        // and closes after saving. Any other value sets up neither.
        when (intent.getIntExtra("MultiLangAct_Lang",0)) {
            // The ad request runs only when the native-language flag is on and both checks pass;
            // otherwise the ad area is emptied and hidden.
            1 -> {
                if(AdConfig.nativeLanguageEnabled) {
                    if ( NetworkUtils.isNetworkAvailable(this) && f_2.f(this).c()) {
                        AdManager.getInstance().n(this, ArrayList<String?>().also { it.add(getString(R.string.native_language_1)) },LanguageNativeAdListener(this))
                    } else {
                        binding.frAds.removeAllViews()
                        binding.nativeAdLayout.visibility = View.GONE
                    }
                }
                else {
                    binding.frAds.removeAllViews()
                    binding.nativeAdLayout.visibility = View.GONE
                }
                binding.langOneLayout.visibility = View.VISIBLE
                binding.langTwoLayout.visibility = View.GONE
                binding.chooseLangButton.setOnClick{
                    saveLanguageSelection(this)
                    startActivity(Intent(this, IntroAct::class.java))
                    finish()
                }
            }
            // Uses the same checks as mode 1, with the language-setting flag and ad unit. Back
            // closes without saving.
            2 -> {
                if(AdConfig.nativeLanguageSettingEnabled) {
                    if ( NetworkUtils.isNetworkAvailable(this) && f_2.f(this).c()) {
                        AdManager.getInstance().m(this, LanguageSettingAdListener(this),getString(R.string.native_language_setting))
                    } else {
                        binding.frAds.removeAllViews()
                        binding.nativeAdLayout.visibility = View.GONE
                    }
                }
                else {
                    binding.frAds.removeAllViews()
                    binding.nativeAdLayout.visibility = View.GONE
                }
                binding.langOneLayout.visibility = View.GONE
                binding.langTwoLayout.visibility = View.VISIBLE
                binding.chooseIcon.setOnClick{
                    saveLanguageSelection(this)
                    finish()
                }
                binding.backButton.setOnClick{
                    finish()
                }
            }
        }

        // Read here as well, so saving without tapping a row keeps the stored language.
        languageCode = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)?.getString("KEY_LANGUAGE", "en") ?: "en"

        // Each cached ad is requested only when it is null and both checks pass. Nothing is
        // cleared when they fail.
        if(AdConfig.nativeHomeAd == null) {
            if (NetworkUtils.isNetworkAvailable(this) && f_2.f(this).c()) {
                AdManager.getInstance().m(this, HomeNativeAdListener(),getString(R.string.native_home))
            }
        }
        if(AdConfig.nativeAllAd == null) {
            if (NetworkUtils.isNetworkAvailable(this) && f_2.f(this).c()) {
                AdManager.getInstance().m(this, AllNativeAdListener(),getString(R.string.native_all))
            }
        }


    }

    companion object {
        /**
         * The code goes through LocaleHelper. The row position goes to a separate prefs file
         * with a synchronous commit().
         */
        private fun saveLanguageSelection(act: MultiLangAct) {
            // selectedPosition is written as it is, so a -1 from an unmatched saved code is stored
            // unless a row was tapped.
            LocaleHelper.setLanguage(act, act.languageCode)
            LocaleHelper.applyLanguage(act)
            act.getSharedPreferences("SharedPrefrencesDatabase", Context.MODE_PRIVATE).edit()
                .putInt("positionLang",act.selectedPosition).commit()
        }
    }


}
