/*
 * Click handler that shows deleteDialog's value on the activity's fragment manager with a null
 * tag.
 */
package app.alarm.editalarm

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct

class ShowDeleteDialogClick(val activity: EditAlarmAct) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.deleteDialog.value.show(activity.supportFragmentManager, null)
    }
}
