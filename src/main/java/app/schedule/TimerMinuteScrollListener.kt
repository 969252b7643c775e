/*
 * When the minute wheel of a SelectTimerView comes to rest, this listener selects the snapped
 * minute on the adapter, stores the scroll counts on the view and doubles the minute list near the
 * end. The adapter notification is posted to the RecyclerView, not sent inside the callback. The
 * view's onScrollMinute hook runs last, after selection and any growth.
 */
package app.schedule

import androidx.recyclerview.widget.RecyclerView
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimerView

class TimerMinuteScrollListener(private val view: SelectTimerView):RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // If no snap view is found, for example when nothing is laid out, the selection is
            // left unchanged.
            view.minuteSnapHelper.findSnapView(view.minuteLayoutManager)?.let {
                val position = view.minuteLayoutManager.getPosition(it)
                val adapter = view.minuteAdapter
                // selectedPosition is assigned only when the snapped position differs from the
                // current one.
                if (position != adapter.selectedPosition) {
                    adapter.selectedPosition = position
                }

            }
            view.apply {
                visibleItemCountMinute = recyclerView.childCount
                totalItemCountMinute = minuteLayoutManager.itemCount
                firstVisibleItemMinute = minuteLayoutManager.findFirstVisibleItemPosition()
                // Near the end of the list: append the items again for endless scrolling
                if (totalItemCountMinute - visibleItemCountMinute <= firstVisibleItemMinute + visibleThresholdMinute) {
                    val startSize = minuteList.size
                    minuteList.addAll(minuteList)
                    val endSize = minuteList.size
                    // The list grows at once, while the adapter hears of the new range only when
                    // the posted runnable runs.
                    recyclerView.post(
                        TimerMinuteInsertRunnable(
                            this,
                            startSize,
                            endSize - startSize
                        )
                    )
                }
            }
            view.onScrollMinute()
        }
    }
}
