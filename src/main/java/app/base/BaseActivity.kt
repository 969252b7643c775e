package app.base

import android.content.Context
import android.os.Bundle
import helpers.ForegroundHelper

abstract class BaseActivity : AppActivity() {
    /**
     * The helper attaches before the base context is set; its failures are only logged, so the
     * activity still starts.
     */
    final override fun attachBaseContext(newBase: Context) {
        try {
            ForegroundHelper.attach(newBase)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            ForegroundHelper.attach(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }
}
