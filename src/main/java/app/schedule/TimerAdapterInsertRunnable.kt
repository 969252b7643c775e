/*
 * A Runnable that tells one of a SelectTimerView's adapters that count items were inserted at
 * start. It is posted from a scroll listener so the notification runs after that callback returns.
 */
package app.schedule

import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimerView

class TimerAdapterInsertRunnable(
    private val view: SelectTimerView,
    private val start: Int,
    private val count: Int,
    private val mode: Int
) : Runnable {
    override fun run() {
        // Any mode other than MODE_MINUTE, not only MODE_SECOND, targets the second adapter.
        when (mode) {
            MODE_MINUTE -> view.minuteAdapter.notifyItemRangeInserted(start,count)
            else -> view.secondAdapter.notifyItemRangeInserted(start,count)

        }
    }

    companion object {
        const val MODE_MINUTE = 0
        const val MODE_SECOND = 1
    }
}
