package app.audio

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

/**
 * Holds the device's default vibrator, so the alarm's vibration can be cancelled through the same
 * object that started it.
 */
class VibratorHolder private constructor(context: Context) {

    val vibrator: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    companion object {
        @Volatile
        private var instance: VibratorHolder? = null

        /** The shared holder, made from the application context; null if it cannot be made. */
        fun getInstance(context: Context): VibratorHolder? = try {
            instance ?: synchronized(this) {
                instance ?: VibratorHolder(context.applicationContext ?: context).also { instance = it }
            }
        } catch (e: Exception) {
            null
        }
    }
}
