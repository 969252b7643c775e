package helpers

import android.os.SystemClock
import android.view.View

object ViewClickUtil {
    /** Taps closer together than this on one view count once. */
    private const val CLICK_INTERVAL_MS = 500L

    /** Sets a click listener that ignores repeated taps within [CLICK_INTERVAL_MS]. */
    @JvmStatic
    fun setOnClick(view: View, onClick: (View) -> Unit) {
        var lastClickTime = -CLICK_INTERVAL_MS
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= CLICK_INTERVAL_MS) {
                lastClickTime = now
                onClick(it)
            }
        }
    }
}

fun View.setOnClick(onClick: (View) -> Unit) = ViewClickUtil.setOnClick(this, onClick)
