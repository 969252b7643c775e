/*
 * Handles a button whose action follows the fragment's isAddMode flag: outside that mode it opens
 * the add-alarm screen, and inside it the press asks to delete the alarms marked for deletion.
 */
package alarm.fragment.actions

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import kotlin.jvm.internal.Lambda

class AddOrDeleteClick(val fragment: AlarmListFragment) : Lambda<Unit>(1), (View) -> Unit
{

    override fun invoke(view: View)
    {
        if (!fragment.isAddMode)
        {
            fragment.startActivity(Intent(fragment.requireActivity(), AddAlarmAct::class.java))
        }
        else
        {
            // An isSelectDelete value of 1 marks an alarm as selected; a null alarms value counts
            // as nothing selected.
            val hasSelected = fragment.viewModel.alarms.value?.any { it.isSelectDelete == 1 } == true
            if (hasSelected)
            {
                // The dialog is shown only when something is selected; otherwise a message
                // explains that nothing can be deleted.
                fragment.deleteSelectedDialog.value.show(fragment.childFragmentManager, null)
            }
            else
            {
                // The message comes from a string resource, so it follows the device locale.
                val noti = fragment.getString(R.string.can_not_delete_please_select_at_least_one_alarm_to_delete)
                fragment.showToast(noti)
            }
        }
    }
}
