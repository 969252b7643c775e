/*
 * When the hour wheel of a SelectTimerView comes to rest, this listener marks the snapped item as
 * selected on the hour adapter and stores the scroll counts on the view. If the scroll is near the
 * end, it doubles the hour list. The adapter notification is posted to the RecyclerView rather
 * than sent inside the callback. The view's onScrollHour hook runs last, after selection and
 * growth.
 */
package app.schedule

import androidx.recyclerview.widget.RecyclerView
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimerView

class TimerHourScrollListener(private val view: SelectTimerView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // If findSnapView returns null, for example when no child is laid out, the selection
            // stays as it was.
            view.hourSnapHelper.findSnapView(view.hourLayoutManager)?.let {
                val position = view.hourLayoutManager.getPosition(it)
                val adapter = view.hourAdapter
                // The property is written only when the snapped item differs from the current
                // selection.
                if (position != adapter.selectedPosition) {
                    adapter.selectedPosition = position
                }

            }
            view.apply {
                visibleItemCountHour = recyclerView.childCount
                totalItemCountHour = hourLayoutManager.itemCount
                firstVisibleItemHour = hourLayoutManager.findFirstVisibleItemPosition()
                // Near the end of the list: append the items again for endless scrolling
                if (totalItemCountHour - visibleItemCountHour <= firstVisibleItemHour + visibleThresholdHour) {
                    val startSize = hourList.size
                    hourList.addAll(hourList)
                    val endSize = hourList.size
                    // The list has already grown, but the adapter learns of it on a later message;
                    // for example, 60 items doubling gives a start of 60 and a count of 60.
                    recyclerView.post(
                        TimerHourListInsertRunnable(
                            this,
                            startSize,
                            endSize - startSize
                        )
                    )
                }
            }
            view.onScrollHour()
        }
    }
}
