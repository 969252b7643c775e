/*
 * Application class that turns the open-app ad off, calls LocaleHelper.attach again after
 * configuration changes, and in onCreate passes SplashActivity to b_2, sets up t_2, starts
 * AppsFlyer with ad-revenue tracking, and schedules TimeChangeJobService as a persisted daily job.
 */
package com.norsadex.simplealarm.alarm.reminder

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.res.Configuration

import app.di.HiltApplicationBase

import com.norsadex.simplealarm.alarm.reminder.service.TimeChangeJobService
import com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashActivity
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.t_2

import helpers.LocaleHelper

class MyApplication : HiltApplicationBase() {
    override val isOpenAdEnabled: Boolean
        get() = false

    /**
     * Left empty, as is onAppBackground, so foreground and background transitions do nothing here.
     */
    override fun onAppForeground() {
    }


    override fun onAppBackground() {
    }

    override fun getOpenAppResumeText(): String {
        return getString(R.string.openapp_resume)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.attach(this)
    }

    override fun onCreate() {
        super.onCreate()
        b_2.f().c(SplashActivity::class.java)
        // Create the shared ads tracker instance on first use
        if (t_2.c == null) {
            // The instance is created only while t_2.c is still null, so an existing one is kept.
            t_2.c = t_2()
        }
        val tracker = t_2.c
        tracker.b = true
        AppsFlyerLib.getInstance().init(getString(R.string.app_flyer), null, this)
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(this).build())
        AppsFlyerLib.getInstance().setDebugLog(false)
        val componentName = ComponentName(this, TimeChangeJobService::class.java)
        // Job id 1 is fixed, so each launch's schedule call replaces the job with that id instead
        // of adding another. The period is 24*60*60*1000 = 86,400,000 ms, one day, and
        // setPersisted keeps the job across reboots.
        val info = JobInfo.Builder(1, componentName).setRequiresCharging(false).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPersisted(true).setPeriodic(24 * 60 * 60 * 1000L).build()
        val scheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
        scheduler.schedule(info)
    }

}
