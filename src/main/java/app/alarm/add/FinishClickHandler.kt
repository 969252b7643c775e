/*
 * Click handler that closes the add-alarm screen by finishing its activity.
 */
package app.alarm.add

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct

class FinishClickHandler(val activity: AddAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }

}
