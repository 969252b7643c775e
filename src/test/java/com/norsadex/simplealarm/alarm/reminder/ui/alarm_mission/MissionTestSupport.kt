package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (background work posts back to it) until [done] holds, or fails. */
fun waitUntil(what: String, done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Lets [ms] of clock time pass on the main looper (delays, timers, click debounce). */
fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Lays the list out and taps its row at [position], as a finger would. */
fun RecyclerView.tapRow(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    val holder = findViewHolderForAdapterPosition(position) ?: throw AssertionError("no row $position")
    holder.itemView.performClick()
    pass(600)
}
