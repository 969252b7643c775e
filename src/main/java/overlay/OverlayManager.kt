package overlay

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Shows the ringing alarm's full-screen view above every other window, through the window
 * manager. Callers remove the view again with windowManager.removeView.
 */
class OverlayManager private constructor(context: Context) {

    val windowManager: WindowManager? =
        context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

    /**
     * Adds [view] as a full-screen overlay window. The window takes focus, so a field in the view
     * can take typed input; it also shows over the lock screen and turns the screen on.
     */
    fun addView(view: View) {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        @Suppress("DEPRECATION")
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            type,
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        try {
            windowManager?.addView(view, params)
        } catch (e: Throwable) {
            // Without the overlay permission the window is refused; the alarm still sounds.
            e.printStackTrace()
        }
    }

    companion object {
        @Volatile
        private var instance: OverlayManager? = null

        /** The shared manager, made on first use; null if it cannot be made. */
        fun getInstance(context: Context): OverlayManager? = try {
            instance ?: synchronized(this) {
                instance ?: OverlayManager(context).also { instance = it }
            }
        } catch (e: Exception) {
            null
        }
    }
}
