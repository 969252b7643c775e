package helpers

import android.content.Context

/**
 * Rating-prompt state kept in preferences, and the times of the last ads shown (seconds).
 */
object AdTimer {
    private const val PREFS_RATE = "rate_app"
    private const val KEY_FLAG = "flag"
    private const val KEY_RATED = "rated"

    /** Seconds of the last interstitial shown from the add-alarm screen. */
    var lastShowTime: Long = 0

    /** Seconds of the last interstitial shown from the edit-alarm screen. */
    var lastAdTime: Long = 0

    /** Turns on the launch counting that MainActivity reads ("start_splash_intro"/"check_counts"). */
    @JvmStatic
    fun setEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences("start_splash_intro", Context.MODE_PRIVATE).edit()
            .putBoolean("check_counts", enabled).apply()
    }

    /** While set, the rating dialog is not offered. */
    @JvmStatic
    fun setFlag(context: Context, flag: Boolean) {
        context.getSharedPreferences(PREFS_RATE, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_FLAG, flag).apply()
    }

    /** The flag is set, or the user has already rated. */
    @JvmStatic
    fun isFlagSet(context: Context): Boolean =
        context.getSharedPreferences(PREFS_RATE, Context.MODE_PRIVATE).getBoolean(KEY_FLAG, false) ||
            isRated(context)

    @JvmStatic
    fun isRated(context: Context): Boolean =
        context.getSharedPreferences(PREFS_RATE, Context.MODE_PRIVATE).getBoolean(KEY_RATED, false)

    /** Marks the app as rated: the rating dialog and the settings rate row stop showing. */
    @JvmStatic
    fun setRated(context: Context) {
        context.getSharedPreferences(PREFS_RATE, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_RATED, true).apply()
    }
}
