/*
 * Closes the icon picker screen on click, without setting a result of its own.
 */
package app.reminder.callbacks

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.IconActivity

class IconActivityFinishClick(private val activity: IconActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
