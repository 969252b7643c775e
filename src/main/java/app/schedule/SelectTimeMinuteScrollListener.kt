/*
 * When the minute wheel of a SelectTimeView stops scrolling, this listener refreshes the minute
 * selection and stores the visible, total and first-visible counts on the view. Once the scroll
 * nears the end, it appends the minute items to themselves so the wheel seems endless. It notifies
 * the adapter of the new range right inside the scroll callback.
 */
package app.schedule

import androidx.recyclerview.widget.RecyclerView
import app.log.Logger
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimeView

class SelectTimeMinuteScrollListener(private val view: SelectTimeView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Work happens only when scrolling has come to rest, not on drag or settle transitions.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            SelectTimeView.updateMinuteSelection(view)
            Logger.ROOT.tag("devuser: failedddd\u0111")
            view.apply {
                visibleItemCountMinute = recyclerView.childCount
                totalItemCountMinute = minuteLayoutManager.itemCount
                firstVisibleItemMinute = minuteLayoutManager.findFirstVisibleItemPosition()
                // Near the end of the list: append the items again for endless scrolling
                if (totalItemCountMinute - visibleItemCountMinute <= firstVisibleItemMinute + visibleThresholdMinute) {
                    val startSize = minuteItems.size
                    minuteItems.addAll(minuteItems)
                    val endSize = minuteItems.size
                    // The inserted range runs from the old size to the new one, so 60 items
                    // doubling to 120 reports positions 60 to 119.
                    minuteAdapter.notifyItemRangeInserted(startSize, endSize - startSize)
                }
            }
        }
    }
}
