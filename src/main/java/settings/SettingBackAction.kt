package settings

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.setting.SettingActivity

/**
 * Back arrow: closes settings.
 */
class SettingBackAction(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
