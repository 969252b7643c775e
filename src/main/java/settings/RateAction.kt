package settings

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.setting.SettingActivity

/**
 * Rate row: shows the rating dialog.
 */
class RateAction(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.dialog.show()
    }
}
