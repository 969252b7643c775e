/*
 * When the hour wheel of a SelectTimeView stops scrolling, this listener refreshes the hour
 * selection and stores the visible, total and first-visible counts on the view. Once the scroll
 * nears the end, it appends the hour items to themselves so the wheel seems endless. It reports
 * the inserted range to the adapter directly, inside the scroll callback.
 */
package app.schedule

import androidx.recyclerview.widget.RecyclerView
import app.log.Logger
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView

class SelectTimeHourScrollListener(private val view: SelectTimeView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state is handled, so nothing here runs while the user drags or the list
        // settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            SelectTimeView.updateHourSelection(view)
            Logger.ROOT.tag("devuser: failedddd\u0111")
            view.apply {
                visibleItemCountHour = recyclerView.childCount
                totalItemCountHour = hourLayoutManager.itemCount
                firstVisibleItemHour = hourLayoutManager.findFirstVisibleItemPosition()
                // Near the end of the list: append the items again for endless scrolling
                if (totalItemCountHour - visibleItemCountHour <= firstVisibleItemHour + visibleThresholdHour) {
                    val startSize = hourItems.size
                    hourItems.addAll(hourItems)
                    val endSize = hourItems.size
                    // The range starts at the old size and its length is the growth, so 24 items
                    // doubling to 48 reports positions 24 to 47.
                    hourAdapter.notifyItemRangeInserted(startSize, endSize - startSize)
                }
            }
        }
    }
}
