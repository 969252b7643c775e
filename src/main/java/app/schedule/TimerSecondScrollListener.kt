/*
 * When the second wheel of a SelectTimerView comes to rest, this listener selects the snapped
 * second on the adapter, stores the scroll counts on the view and doubles the second list near the
 * end. The notification is posted through the shared TimerAdapterInsertRunnable in its second
 * mode, not through a dedicated runnable. The view's onScrollSecond hook runs last.
 */
package app.schedule

import androidx.recyclerview.widget.RecyclerView
import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimerView

class TimerSecondScrollListener(private val view: SelectTimerView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A null snap view, as when no children are laid out, skips the selection update.
            view.secondSnapHelper.findSnapView(view.secondLayoutManager)?.let {
                val position = view.secondLayoutManager.getPosition(it)
                val adapter = view.secondAdapter
                // The adapter is written to only when the snapped position is different from the
                // one already selected.
                if (position != adapter.selectedPosition) {
                    adapter.selectedPosition = position
                }

            }
            view.apply {
                visibleItemCountSecond = recyclerView.childCount
                totalItemCountSecond = secondLayoutManager.itemCount
                firstVisibleItemSecond = secondLayoutManager.findFirstVisibleItemPosition()
                // Near the end of the list: append the items again for endless scrolling
                if (totalItemCountSecond - visibleItemCountSecond <= firstVisibleItemSecond + visibleThresholdSecond) {
                    val startSize = secondList.size
                    secondList.addAll(secondList)
                    val endSize = secondList.size
                    // The runnable is posted so the adapter is told after the callback returns;
                    // for example, 60 items doubling posts a start of 60 and a count of 60.
                    recyclerView.post(
                        TimerAdapterInsertRunnable(
                            this,
                            startSize,
                            endSize - startSize,
                            TimerAdapterInsertRunnable.MODE_SECOND
                        )
                    )
                }
            }
            view.onScrollSecond()
        }
    }
}
