/*
 * Click handler that closes the given MemorizeAct activity whenever the clicked view fires.
 */
package app.memorize

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission.memorize.MemorizeAct

class FinishOnClick(private val activity: MemorizeAct) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
