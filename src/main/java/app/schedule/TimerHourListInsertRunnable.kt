/*
 * A Runnable, posted after the hour list grows, that reports the inserted range to the
 * SelectTimerView's hour adapter.
 */
package app.schedule

import com.norsadex.simplealarm.alarm.reminder.ui.customview.view.SelectTimerView

class TimerHourListInsertRunnable(
    private val view: SelectTimerView,
    private val start: Int,
    private val count: Int
):Runnable {
    override fun run() {
        view.hourAdapter.notifyItemRangeInserted(start, count)
    }
}
