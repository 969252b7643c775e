package timetext

import android.widget.TextView
import java.util.Locale

object TimeTextHelper {
    /** Shows [millis] as hours, minutes and seconds, e.g. 61000 as "00:01:01". */
    @JvmStatic
    fun setTime(textView: TextView, millis: Long) {
        val totalSeconds = millis / 1000
        textView.text = String.format(
            Locale.ROOT, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60
        )
    }
}
