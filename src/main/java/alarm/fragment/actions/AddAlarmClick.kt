/*
 * Click handler that opens the add-alarm screen from the alarm list fragment, using the fragment's
 * host activity as the intent's context.
 */
package alarm.fragment.actions

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import kotlin.jvm.internal.Lambda

class AddAlarmClick(val fragment: AlarmListFragment) : Lambda<Unit>(1), (View) -> Unit
{

    override fun invoke(view: View)
    {
        fragment.startActivity(Intent(fragment.requireActivity(), AddAlarmAct::class.java))
    }
}
