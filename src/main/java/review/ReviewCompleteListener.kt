package review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.norsadex.simplealarm.alarm.reminder.ui.setting.SettingActivity
import helpers.AdTimer
import helpers.ViewUtils

/**
 * Settings, low rating: once the review request has answered, the app counts as rated and the
 * rate row and its divider are hidden.
 */
class ReviewCompleteListener(private val activity: SettingActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        AdTimer.setRated(activity)
        ViewUtils.hide(activity.binding.rateSetting)
        ViewUtils.hide(activity.binding.viewSetting)
    }
}
