package com.norsadex.simplealarm.alarm.reminder.ui.alarm_mission

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norsadex.simplealarm.alarm.reminder.R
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

/** Lays the list out on a phone-sized screen, so its rows have holders. */
private fun RecyclerView.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

/** The memorize grid's squares drawn in [color], read from the laid-out screen. */
fun RecyclerView.squares(color: Int): List<Int> {
    layOut()
    return (0..8).filter {
        val square = findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.item_memory)
        (square.background as? ColorDrawable)?.color == color
    }
}

/** Lays the list out and taps its row at [position], as a finger would. */
fun RecyclerView.tapRow(position: Int) {
    layOut()
    val holder = findViewHolderForAdapterPosition(position) ?: throw AssertionError("no row $position")
    holder.itemView.performClick()
    pass(600)
}
