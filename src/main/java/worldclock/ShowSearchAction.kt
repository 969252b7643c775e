/*
 * Switches the screen into search mode by hiding the clock list, title and search icon, showing
 * the search results and search view, then focusing the search view.
 */
package worldclock

import android.view.View
import com.norsadex.simplealarm.alarm.reminder.ui.worldclock.NewWorldClockActivity
import helpers.ViewUtils

class ShowSearchAction(private val activity: NewWorldClockActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        ViewUtils.hide(this.activity.binding.rvWorldClock)
        ViewUtils.hide(this.activity.binding.titleTv)
        ViewUtils.hide(this.activity.binding.imSearch)
        ViewUtils.show(this.activity.binding.rvSearch)
        ViewUtils.show(this.activity.binding.searchView)
        this.activity.binding.searchView.requestFocus()
    }
}
