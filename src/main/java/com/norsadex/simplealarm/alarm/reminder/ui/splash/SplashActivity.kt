/*
 * Runs the launch screen: it starts ad SDK setup, seeds seven default bedtime alarms, builds the
 * in-app update holder and the navigation callback, and fetches remote config. From there, control
 * moves through callbacks. Update info requested in onResume goes to UpdateCheck. The holder's
 * listener either continues toward the ad step or the delayed step, or finishes the activity. The
 * navigation callback applies the saved language and opens MultiLangAct. inAppUpdate and
 * navigationCallback are shared state set in initInAppUpdate and read by onResume,
 * onActivityResult and onDestroy, so initInAppUpdate has to run before those reads.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.base.BaseDataBindingActivity
import app.binding.TitleBaseBinding
import androidx.core.content.ContextCompat
import app.di.AppConstants
import app.splash.AdInitializationListener
import runnables.TaskRunnable
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.multi_lang.MultiLangAct
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Tasks
import helpers.AdTimer
import helpers.LocaleHelper
import helpers.NetworkUtils
import helpers.TaskHolder
import helpers.UpdateCheck
import helpers.UpdateListener
import helpers.ViewUtils
import ads.AdManager
import com.nlbn.ads.util.f_2
import com.nlbn.ads.util.m_2
import listeners.SuccessListenerAdapter
import navigation.NavigationCallback
import remoteconfig.ApplySettingsCallable
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigSettings

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseDataBindingActivity<TitleBaseBinding, SplashViewModel>(){
    /**
     * Read for its appUpdateManager, requestCode and listener; being lateinit, any read before
     * initInAppUpdate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var inAppUpdate: TaskHolder
    @JvmField
    var navigationCallback: NavigationCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            val holder = inAppUpdate
            // Only a result for the holder's own request code counts, and any code other than
            // RESULT_OK, for example RESULT_CANCELED, calls onCancelled, which finishes this
            // activity.
            if (requestCode == holder.requestCode && resultCode != Activity.RESULT_OK) {
                holder.listener.onCancelled()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Ad SDK setup is requested before super.onCreate so it starts ahead of the base
            // class's creation work; a failure is only logged and creation continues.
            MobileAds.initialize(this, AdInitializationListener())
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the holder from its own update manager's listeners so the manager keeps no
        // reference to the destroyed activity.
        inAppUpdate.appUpdateManager.unregisterListener(inAppUpdate)
    }

    override fun onResume() {
        super.onResume()
        try {
            com.nlbn.ads.util.b_2.f().b()
            val adManager = AdManager.instance()
            // The delayed runnable captures the current navigationCallback, so the callback must
            // already be set; the 3000 ms post is repeated on every resume while i() is true.
            if (adManager.i()) {
                val runnable = m_2(
                    adManager, this, navigationCallback
                )
                Handler(mainLooper).postDelayed(runnable, 3000)
            }
            val holder = inAppUpdate
            // Update info is requested on every resume, and a successful result reaches
            // UpdateCheck for the same holder through SuccessListenerAdapter.
            holder.appUpdateManager.requestUpdateInfo()
                .addOnSuccessListener(SuccessListenerAdapter(UpdateCheck(holder), 1))
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            val adManager = AdManager.instance()
            val apDialog = adManager.b
            // Nothing happens when the manager's dialog is absent or already hidden; a showing one
            // is dismissed so it does not stay up after onStop.
            if (apDialog == null || !apDialog.isShowing) {
                return
            }
            apDialog.dismiss()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun initData() {
        // Each call launches its own IO coroutine with a one-day list, so days 1 through 7 yield
        // seven separate 22:00 bedtime alarms rather than one alarm repeating on all seven days,
        // and the inserts may finish in any order.
        viewModel.createDefaultAlarms(this, arrayListOf(1))
        viewModel.createDefaultAlarms(this, arrayListOf(2))
        viewModel.createDefaultAlarms(this, arrayListOf(3))
        viewModel.createDefaultAlarms(this, arrayListOf(4))
        viewModel.createDefaultAlarms(this, arrayListOf(5))
        viewModel.createDefaultAlarms(this, arrayListOf(6))
        viewModel.createDefaultAlarms(this, arrayListOf(7))
    }

    override fun initView() {
        try {
            // Runs first because it assigns inAppUpdate and navigationCallback, which later
            // lifecycle methods read.
            initInAppUpdate()
            Settings.canDrawOverlays(this)
            ViewUtils.setEdgeToEdge(this)
            ViewUtils.setLightStatusBar(this)
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.color_3086e8
            )
            AdTimer.setEnabled(this, true)
            // Completion is handled by RemoteConfigCompleteListener bound to this activity; an
            // exception in any earlier step skips the rest of this block, including this fetch.
            fetchConfig(RemoteConfigCompleteListener(this))
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun initInAppUpdate() {
        // Reads the saved language, falling back to "en" when the key or the preferences are
        // missing, applies it, then opens MultiLangAct, which also finishes the splash.
        navigationCallback = object : NavigationCallback {
            override fun onNavigate() {
                try {
                    val activity = this@SplashActivity
                    val sharedPref = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
                    val lang = sharedPref?.getString("KEY_LANGUAGE", "en") ?: "en"

                    LocaleHelper.setLanguage(activity, lang)
                    // The language is applied before leaving for MultiLangAct.
                    LocaleHelper.applyLanguage(activity)
                    startMultiLangActivity(activity)
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
        }
        try {
            // Tạo inAppUpdate
            inAppUpdate = TaskHolder(
                this,
                getRemoteBoolean("force_update"),
                object : UpdateListener {
                    override fun onContinue() {
                        val activity = this@SplashActivity

                        val formUtils = f_2.f(activity)

                        // The reset on b runs only when both d() and e() return false; the network
                        // check that follows then chooses between the two paths.
                        if (!formUtils.d() && !formUtils.e()) {
                            formUtils.b?.reset()
                        }

                        // Kiểm tra kết nối mạng
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            // The online path hands TaskRunnable to g; the offline path waits 3000
                            // ms before running SplashDelayedStep instead.
                            formUtils.g(
                                activity,
                                TaskRunnable(activity, 1)
                            )
                        } else {
                            // Nếu không có mạng, đợi 3 giây
                            Handler(Looper.getMainLooper()).postDelayed(SplashDelayedStep(activity, 1), 3000L)
                        }
                    }

                    override fun onCancelled() {
                        // Cancelling the update ends the splash without navigating anywhere.
                        this@SplashActivity.finish()
                    }
                }
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    companion object {
        const val defaultInt = 0

        @JvmStatic
        fun startMultiLangActivity(act: SplashActivity) {

            try {
                // Passes 1 under "MultiLangAct_Lang", then finishes the splash so Back does not
                // return to it.
                val intent = Intent(act, MultiLangAct::class.java).apply {
                    putExtra("MultiLangAct_Lang", 1)
                }
                act.startActivity(intent)
                act.finish()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        @JvmStatic
        fun getRemoteBoolean(key: String): Boolean {
            // Any Exception from the lookup becomes false, so callers get false for a missing or
            // failing config.
            return try {
                RemoteConfig.getInstance().getBoolean(key)
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun fetchConfig(completeListener: RemoteConfigCompleteListener) {
            // Settings with a one-hour fetch interval are applied as a task on the config's
            // executor, and only the second fetchAndActivate task carries the completion listener.
            val remoteConfig = RemoteConfig.getInstance()
            val settings = RemoteConfigSettings.Builder()
                .setFetchIntervalSeconds(AppConstants.ONE_HOUR_SECONDS)
                .build()
            Tasks.call(remoteConfig.executor, ApplySettingsCallable(remoteConfig, settings))
            remoteConfig.prepare()
            remoteConfig.fetchAndActivate()
            remoteConfig.fetchAndActivate().addOnCompleteListener(completeListener)
        }
    }


}
