/*
 * Click handler that follows the fragment's isAddMode flag: outside that mode it opens settings,
 * and inside it resets the add icons and deletes the marked alarms in a coroutine.
 */
package alarm.fragment.actions

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.ui.setting.SettingActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SettingsOrDeleteClick(val fragment: AlarmListFragment) : Lambda<Unit>(1), (View) -> Unit
{
    override fun invoke(view: View)
    {
        if (!fragment.isAddMode)
        {
            fragment.startActivity(Intent(fragment.requireActivity(), SettingActivity::class.java))
        }
        else
        {
            fragment.resetAddIcons()
            val model = fragment.viewModel
            // Default runs the repository deletes off the main thread, which is why
            // deleteAlarmCoroutine uses postValue rather than setting values directly.
            model.viewModelScope.launch(Dispatchers.Default) {
                deleteAlarmCoroutine(model)
            }
        }
    }
}
