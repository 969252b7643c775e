package helpers

import android.app.Activity
import android.content.Context
import java.util.Locale

/** Keeps the language the user chose ("MY_PRE"/"KEY_LANGUAGE") applied to the app's resources. */
object LocaleHelper {
    private const val PREFS = "MY_PRE"
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"

    /** Applies the saved language to [context]'s configuration, in place; none saved: no change. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun attach(context: Context) {
        val language = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null) ?: return
        val locale = Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Saves [language] as the app's language. */
    @JvmStatic
    fun setLanguage(context: Context, language: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language).apply()
    }

    /** Applies the saved language to [activity] and to the application. */
    @JvmStatic
    fun applyLanguage(activity: Activity) {
        attach(activity)
        attach(activity.applicationContext)
    }
}
