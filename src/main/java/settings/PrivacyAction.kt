package settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.setting.SettingActivity

/**
 * Privacy row: opens the privacy policy page in the browser.
 */
class PrivacyAction(private val activity: SettingActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url)))
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
