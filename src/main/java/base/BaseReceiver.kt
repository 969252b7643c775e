package base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Base of the app's receivers; subclasses call super first and then handle the intent. */
open class BaseReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
    }
}
