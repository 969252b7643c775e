/*
 * Confirms the chosen world clock. It takes the selected item from whichever list is on screen and
 * posts it on the default EventBus as a MessageEvent, or shows a toast when nothing valid is
 * selected, then closes the activity.
 */
package worldclock

import android.view.View
import alarm.schedule.MessageEvent
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.worldclock.NewWorldClockActivity
import org.greenrobot.eventbus.EventBus

class SelectItemClickListener(private val activity: NewWorldClockActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // The main list counts as on screen only when VISIBLE; gone or invisible falls through to
        // the search adapter.
        if (this.activity.binding.rvWorldClock.visibility == View.VISIBLE) {
            val adapter = this.activity.worldClockAdapter
            // Guards against a selectedPosition that is past the end of the current list.
            if (adapter.currentList.isNotEmpty() && adapter.itemCount > adapter.selectedPosition) {
                EventBus.getDefault().post(MessageEvent(adapter.currentList[adapter.selectedPosition]))
            } else {
                this.activity.showToast(this.activity.getString(R.string.no_select))
            }
        } else {
            val adapter = this.activity.searchAdapter
            if (adapter.currentList.isNotEmpty() && adapter.itemCount > adapter.selectedPosition) {
                EventBus.getDefault().post(MessageEvent(adapter.currentList[adapter.selectedPosition]))
            } else {
                this.activity.showToast(this.activity.getString(R.string.no_select))
            }
        }
        // Finishes in every case, including after the toast.
        this.activity.finish()
    }
}
