/*
 * Click handler that just finishes the edit activity; it saves nothing itself.
 */
package app.alarm.editalarm

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct

class FinishActivityClick(val activity: EditAlarmAct) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.finish()
    }
}
