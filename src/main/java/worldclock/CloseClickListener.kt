/*
 * Click handler that finishes the given NewWorldClockActivity, whichever view was clicked.
 */
package worldclock

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.worldclock.NewWorldClockActivity

class CloseClickListener(private val activity: NewWorldClockActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        this.activity.finish()
    }
}
