/*
 * Base activity that runs LocaleHelper.attach on the incoming context before the framework
 * attaches it, and on itself before onCreate; any failure is printed and swallowed so startup goes
 * on.
 */
package app.base

import android.content.Context
import android.os.Bundle
import helpers.LocaleHelper

abstract class BaseActivity : AppActivity() {
    final override fun attachBaseContext(newBase: Context) {
        try {
            LocaleHelper.attach(newBase)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            LocaleHelper.attach(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }
}
