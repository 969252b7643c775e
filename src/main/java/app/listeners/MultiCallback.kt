/*
 * One class implements several callback interfaces, and each method casts owner to the type that
 * callback needs, so owner's runtime type must match the callback in use. onActivityResult copies
 * a ringtone URI and name from an OK result into an AddAlarmAct and shows the name. onComplete
 * launches a review flow for a SettingActivity, or dismisses its dialog on failure. The remaining
 * methods pass owner on to other library calls.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.binding.AddAlarmBaseBinding
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.add.AddAlarmAct
import com.norsadex.simplealarm.alarm.reminder.ui.setting.DismissDialogVoidAction
import com.norsadex.simplealarm.alarm.reminder.ui.setting.SettingActivity
import com.applovin.exoplayer2.h.s_2
import com.applovin.exoplayer2.h.u_2
import com.applovin.exoplayer2.l.p_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.vungle.ads.e0_2
import dispatch.Dispatcher

class MultiCallback(val owner: Any) : Dispatcher.Listener, OnCompleteListener<ReviewInfo>,
    ActivityResultCallback<ActivityResult>, p_2.a_2<com.applovin.exoplayer2.a.b_2>, s_2.a_2,
    com.vungle.ads.internal.e_2.b_2 {

        override fun onActivityResult(result: ActivityResult) {
        // This bare cast throws ClassCastException for a wrong owner; after it, owner is
        // smart-cast to AddAlarmAct for the rest of the method.
        owner as AddAlarmAct
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                // getStringExtra returns null for a missing key, and toString turns that into the
                // text "null" rather than skipping the assignment.
                owner.ringtoneUri = data.getStringExtra("KEY_GET_URI_RINGTONE").toString()
                owner.ringtoneName = data.getStringExtra("KEY_GET_NAME_RINGTONE").toString()
                owner.binding.tvContentRingtone.text = owner.ringtoneName
            }
        }
    }

        override fun createProgressiveMediaExtractor(): s_2 =
            u_2.a_2.b(owner as com.applovin.exoplayer2.e.l_2)
        override fun invoke(cb: com.applovin.exoplayer2.a.b_2) {
        com.applovin.exoplayer2.a.a_2.c0(owner as com.applovin.exoplayer2.a.b_2.a_2, cb)
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        owner as SettingActivity
        if (task.isSuccessful) {
            val flow = owner.reviewManager.value.launchReviewFlow(owner, task.result)
            val onReviewed = DismissDialogVoidAction(owner)
            // onReviewed runs only if the launched flow succeeds; a failed launch leaves the
            // dialog open.
            flow.addOnSuccessListener {
                onReviewed.invoke(it)
            }
        } else {
            owner.dialog.dismiss()
        }
    }
        override fun onImpression(view: View?) = e0_2.e(owner as e0_2, view)
}
