/*
 * Click handler that passes its activity to ViewUtils.requestPermission and ignores the clicked
 * view.
 */
package app.alarm.add

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import helpers.ViewUtils

class RequestPermissionClick(val activity: AddAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        ViewUtils.requestPermission(activity)
    }

}
