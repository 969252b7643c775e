package starter

import android.content.Context
import android.content.Intent
import android.os.Build

/** Starts the app's services from a receiver. */
object ServiceStarter {
    /**
     * Starts the service [intent] names. From Android 8 on it is started as a foreground service,
     * since a receiver may run while the app is in the background; the service must then call
     * startForeground promptly.
     */
    fun start(context: Context, intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
