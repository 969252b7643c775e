package app.splash

import com.norsadex.simplealarm.alarm.reminder.ui.splash.SplashActivity
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdInitializationListener
    : OnInitializationCompleteListener {
    // Runs once the ads SDK finishes initializing; the status is ignored.
    override fun onInitializationComplete(
        status: InitializationStatus
    ) {
        // Reads SplashActivity's static value; the result is not used.
        SplashActivity.defaultInt
    }
}
