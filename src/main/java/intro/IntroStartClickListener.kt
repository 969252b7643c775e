package intro

import android.content.Intent
import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.intro.IntroAct
import com.norsadex.simplealarm.alarm.reminder.ui.permission.PermissionAct

/**
 * Moves to the next intro page; on the last page the intro ends and the permission screen opens.
 */
class IntroStartClickListener(private val activity: IntroAct) : (View) -> Unit {
    override fun invoke(view: View) {
        val pager = activity.binding.introPager
        val count = pager.adapter?.itemCount ?: 0
        if (pager.currentItem < count - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            activity.startActivity(Intent(activity, PermissionAct::class.java))
            activity.finish()
        }
    }
}
