package settings

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.multi_lang.MultiLangAct
import com.norsadex.simplealarm.alarm.reminder.ui.setting.SettingActivity

/**
 * Opens the language list in its settings mode (2): choose saves and returns, back returns.
 */
class LanguageAction(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(
            Intent(activity, MultiLangAct::class.java).putExtra("MultiLangAct_Lang", 2)
        )
    }
}
