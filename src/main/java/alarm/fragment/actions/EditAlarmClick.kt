package alarm.fragment.actions

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct
import kotlin.jvm.internal.Lambda

class EditAlarmClick(val fragment: AlarmListFragment) : Lambda<Unit>(1), (View) -> Unit
{

    override fun invoke(view: View)
    {
        val intent = Intent(fragment.requireActivity(), EditAlarmAct::class.java)
        // nextAlarmId holds the id of the next alarm to ring, so that alarm opens for editing.
        intent.putExtra("KEY_ID_EDIT_ALARM", fragment.viewModel.nextAlarmId)
        fragment.startActivity(intent)
    }
}
