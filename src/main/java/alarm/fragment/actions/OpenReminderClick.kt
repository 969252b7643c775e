/*
 * Click handler that opens the reminder screen, building the intent from the fragment's context
 * rather than from its host activity.
 */
package alarm.fragment.actions

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.reminder.ReminderActivity
import kotlin.jvm.internal.Lambda

class OpenReminderClick(val fragment: AlarmListFragment) : Lambda<Unit>(1), (View) -> Unit
{

    override fun invoke(view: View)
    {
        fragment.startActivity(Intent(fragment.requireContext(), ReminderActivity::class.java))
    }
}
