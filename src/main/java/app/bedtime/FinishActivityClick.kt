/*
 * Click handler that finishes the given bedtime activity, whichever view was clicked.
 */
package app.bedtime

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeActivity

class FinishActivityClick(private val activity: BedtimeActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
