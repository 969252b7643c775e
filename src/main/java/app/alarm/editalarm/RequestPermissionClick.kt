/*
 * Click handler that just passes the activity to ViewUtils.requestPermission.
 */
package app.alarm.editalarm

import android.view.View
import helpers.ViewUtils
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct

class RequestPermissionClick(val activity: EditAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        ViewUtils.requestPermission(activity)
    }
}
