/*
 * Builds a three-wheel hour, minute and second picker from three RecyclerViews, each with its own
 * adapter of two-digit labels, a LinearSnapHelper and a layout manager. The init block wires each
 * wheel, doubles its list, marks a starting row and posts a scroll that brings that row to the
 * middle once layout has run. While the user scrolls, each listener appends the adapter's
 * originList again whenever the visible rows come within ten of either end, so the wheel keeps
 * going. It then stores the middle visible row as selectedPosition and calls the matching onScroll
 * callback. Callers read the choice through currentHour, currentMinute and currentSecond, which
 * parse the selected label.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.customview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.reminder.ui.TimerNumberPickerAdapter
import com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomLinearLayoutManager
import app.binding.SelectTimerViewBinding

class SelectTimerView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    /**
     * Lazy, but first touched in init, so the layout is inflated into this view during
     * construction, with this ConstraintLayout as its parent.
     */
    private val binding by lazy { SelectTimerViewBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Labels 00 to 59; padStart turns 5 into "05". Init later appends the list to itself, so it
     * must be a growable ArrayList.
     */
    var secondList: ArrayList<String> = (0 until 60).map { it.toString().padStart(2, '0') }.toMutableList() as ArrayList<String>
    var minuteList: ArrayList<String> = (0 until 60).map { it.toString().padStart(2, '0') }.toMutableList() as ArrayList<String>
    var hourList: ArrayList<String> = (0 until 24).map { it.toString().padStart(2, '0') }.toMutableList() as ArrayList<String>
    /**
     * Assigned at the top of init, before the listeners or the current* getters can run.
     */
    lateinit var secondAdapter: TimerNumberPickerAdapter
    lateinit var minuteAdapter: TimerNumberPickerAdapter
    lateinit var hourAdapter: TimerNumberPickerAdapter

    val hourSnapHelper = LinearSnapHelper()
    val minuteSnapHelper = LinearSnapHelper()
    val secondSnapHelper = LinearSnapHelper()

    val hourLayoutManager = CustomLinearLayoutManager(context)
    val minuteLayoutManager = CustomLinearLayoutManager(context)
    val secondLayoutManager = CustomLinearLayoutManager(context)

    /**
     * Rows of slack: a wheel grows when its first visible position is at most 10, or when its item
     * count minus that position is at most 10.
     */
    val visibleThresholdHour = 10
    var firstVisibleItemHour = 0
    var visibleItemCountHour = 0
    var totalItemCountHour = 0

    val visibleThresholdMinute = 10
    var firstVisibleItemMinute = 0
    var visibleItemCountMinute = 0
    var totalItemCountMinute = 0

    val visibleThresholdSecond = 10
    var firstVisibleItemSecond = 0
    var visibleItemCountSecond = 0
    var totalItemCountSecond = 0

    /**
     * Parses the label in the selected row; with 120 minute rows and selectedPosition 61 that row
     * holds "01", so the result is 1.
     */
    val currentSecond get() = secondAdapter.items[secondAdapter.selectedPosition].toInt()
    val currentMinute get() = minuteAdapter.items[minuteAdapter.selectedPosition].toInt()
    val currentHour get() = hourAdapter.items[hourAdapter.selectedPosition].toInt()

    /**
     * Called at the end of every onScrolled of the second wheel, after selectedPosition is set, so
     * a handler can read currentSecond.
     */
    var onScrollSecond: () -> Unit = {}

    var onScrollMinute: () -> Unit = {}

    var onScrollHour: () -> Unit = {}

    private val hourScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // childCount is the number of rows laid out now, not the adapter size.
            visibleItemCountHour = hourLayoutManager.childCount
            totalItemCountHour = hourLayoutManager.itemCount

            firstVisibleItemHour = hourLayoutManager.findFirstVisibleItemPosition()
            // The middle visible row counts as the selection: first visible 20 with 5 children
            // gives 20 + 2 = 22.
            var currentPosition = firstVisibleItemHour + (visibleItemCountHour / 2)

            // Read before any append below, so the wrap check further down uses the count from
            // before this scroll.
            val size = hourAdapter.itemCount

            // Near the top, another copy of originList goes onto the end. The insertion notice is
            // posted so that it runs after this scroll callback returns, not during it.
            if (firstVisibleItemHour <= visibleThresholdHour) {
                hourAdapter.originList.let {
                    val start = hourAdapter.itemCount
                    hourAdapter.addAll(it)
                    val end = hourAdapter.itemCount
                    binding.hourRecyclerView.post {
                        hourAdapter.notifyItemRangeInserted(start, end - start)
                    }
                }
            } else if (totalItemCountHour.minus(firstVisibleItemHour) <= visibleThresholdHour) {
                hourAdapter.originList.let {
                    hourAdapter.addAll(it)
                }
            }


            // Wraps a position past the old count: with size 48, position 50 becomes 2, while a
            // position equal to size is kept as it is.
            if (currentPosition > size) currentPosition %= size

            hourAdapter.selectedPosition = currentPosition
            onScrollHour.invoke()

        }
    }

    /**
     * Follows the same steps as the hour listener, using the minute fields, adapter and
     * RecyclerView.
     */
    private val minuteScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            visibleItemCountMinute = minuteLayoutManager.childCount
            totalItemCountMinute = minuteLayoutManager.itemCount

            firstVisibleItemMinute = minuteLayoutManager.findFirstVisibleItemPosition()
            var currentPosition = firstVisibleItemMinute + (visibleItemCountMinute / 2)

            val size = minuteAdapter.itemCount

            if (firstVisibleItemMinute <= visibleThresholdMinute) {
                minuteAdapter.originList.let {
                    val start = minuteAdapter.itemCount
                    minuteAdapter.addAll(it)
                    val end = minuteAdapter.itemCount
                    binding.minuteRecyclerView.post {
                        minuteAdapter.notifyItemRangeInserted(start, end - start)
                    }
                }
            } else if (totalItemCountMinute.minus(firstVisibleItemMinute) <= visibleThresholdMinute) {
                minuteAdapter.originList.let {
                    minuteAdapter.addAll(it)
                }
            }

            if (currentPosition > size) currentPosition %= size
            minuteAdapter.selectedPosition = currentPosition

            onScrollMinute.invoke()
        }
    }

    /**
     * Follows the same steps as the hour listener, using the second fields, adapter and
     * RecyclerView.
     */
    private val secondScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            visibleItemCountSecond = secondLayoutManager.childCount
            totalItemCountSecond = secondLayoutManager.itemCount

            firstVisibleItemSecond = secondLayoutManager.findFirstVisibleItemPosition()
            var currentPosition = firstVisibleItemSecond + (visibleItemCountSecond / 2)

            val size = secondAdapter.itemCount

            if (firstVisibleItemSecond <= visibleThresholdSecond) {
                secondAdapter.originList.let {
                    val start = secondAdapter.itemCount
                    secondAdapter.addAll(it)
                    val end = secondAdapter.itemCount
                    binding.secondRecyclerView.post {
                        secondAdapter.notifyItemRangeInserted(start, end - start)
                    }
                }
            } else if (totalItemCountSecond.minus(firstVisibleItemSecond) <= visibleThresholdSecond) {
                secondAdapter.originList.let {
                    secondAdapter.addAll(it)
                }
            }

            // The divisor here is the item count read after any append, not the saved size. With
            // size 120 grown to 180, position 121 gives 121 % 180, which stays 121.
            if (currentPosition > size) currentPosition %= secondAdapter.itemCount
            secondAdapter.selectedPosition = currentPosition

            onScrollSecond.invoke()
        }
    }

    /**
     * Adapters are created first because the listeners and the binding setup below refer to them.
     * The listeners are added before the lists are doubled.
     */
    init {
        hourAdapter = TimerNumberPickerAdapter(hourList)
        minuteAdapter = TimerNumberPickerAdapter(minuteList)
        secondAdapter = TimerNumberPickerAdapter(secondList)

        hourSnapHelper.attachToRecyclerView(binding.hourRecyclerView)
        minuteSnapHelper.attachToRecyclerView(binding.minuteRecyclerView)
        secondSnapHelper.attachToRecyclerView(binding.secondRecyclerView)

        binding.hourRecyclerView.adapter = hourAdapter
        binding.minuteRecyclerView.adapter = minuteAdapter
        binding.secondRecyclerView.adapter = secondAdapter

        binding.hourRecyclerView.layoutManager = hourLayoutManager
        binding.minuteRecyclerView.layoutManager = minuteLayoutManager
        binding.secondRecyclerView.layoutManager = secondLayoutManager

        binding.hourRecyclerView.addOnScrollListener(hourScrollListener)
        binding.minuteRecyclerView.addOnScrollListener(minuteScrollListener)
        binding.secondRecyclerView.addOnScrollListener(secondScrollListener)

        // Marks row 61 before the list grows; in the 120-row list that row holds "01".
        minuteAdapter.updateSelectedPosition(61)
        val minuteDefaultPosition = minuteList.size
        // Appending the list to itself doubles it. Its 60 rows become 120, and the notice below
        // reports positions 60 to 119.
        minuteList.addAll(minuteList)
        val minuteEndPosition = minuteList.size
        // Told at once, before any layout can see the longer list; the centering is posted.
        minuteAdapter.notifyItemRangeInserted(minuteDefaultPosition, minuteEndPosition - minuteDefaultPosition)

        //first position
        binding.minuteRecyclerView.post { centerMinuteItem(this, 61) }

        // Same setup as the minutes: row 61 marked, 60 rows doubled to 120, insertion reported as
        // (60, 60).
        secondAdapter.updateSelectedPosition(61)
        val secondDefaultPosition = secondList.size
        secondList.addAll(secondList)
        val secondEndPosition = secondList.size
        secondAdapter.notifyItemRangeInserted(secondDefaultPosition, secondEndPosition - secondDefaultPosition)
        //first position
        binding.secondRecyclerView.post { centerSecondItem(this, 61) }

        // Row 25 of the 48-row hour list holds "01", and centerHourItem targets the same fixed 25.
        hourAdapter.updateSelectedPosition(25)
        val hourDefaultPosition = hourList.size
        hourList.addAll(hourList)
        val hourEndPosition = hourList.size
        // Reports positions 24 to 47 as inserted: the count was 24 before and 48 after.
        hourAdapter.notifyItemRangeInserted(hourDefaultPosition, hourEndPosition - hourDefaultPosition)

        // Posted so that the layout manager has laid out its children before their visible
        // positions are read.
        binding.hourRecyclerView.post { centerHourItem(this) }
    }

    companion object {
        const val INITIAL_POSITION = 0

        /**
         * When the target row is on screen, scrolls by the distance between that row's center and
         * the list's center. A height of 300 and a row from 200 to 260 give 230 - 150 = 80 px.
         * Otherwise smoothScrollToPosition only brings the row into view. If findViewByPosition
         * finds no view, nothing scrolls.
         */
        fun centerMinuteItem(selectTimerView: SelectTimerView, position: Int) {
            val firstVisibleItemPosition =
                selectTimerView.minuteLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition =
                selectTimerView.minuteLayoutManager.findLastVisibleItemPosition()
            if (position >= firstVisibleItemPosition && position <= lastVisibleItemPosition) {
                val recyclerViewHeight = selectTimerView.binding.minuteRecyclerView.height
                // the item just before the requested position is the one centered
                selectTimerView.minuteLayoutManager.findViewByPosition(position - 1)?.let {
                    val itemCenterHeight = (it.top + it.bottom) / 2

                    selectTimerView.binding.minuteRecyclerView.smoothScrollBy(
                        0, itemCenterHeight - (recyclerViewHeight / 2)
                    )
                }
            } else {
                selectTimerView.binding.minuteRecyclerView.smoothScrollToPosition(position)
            }
        }

        /**
         * Same centering as centerMinuteItem, but it measures the view at position itself.
         */
        fun centerSecondItem(selectTimerView: SelectTimerView, position: Int) {
            val firstVisibleItemPosition =
                selectTimerView.secondLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition =
                selectTimerView.secondLayoutManager.findLastVisibleItemPosition()
            if (position >= firstVisibleItemPosition && position <= lastVisibleItemPosition) {
                val recyclerViewHeight = selectTimerView.binding.secondRecyclerView.height
                selectTimerView.secondLayoutManager.findViewByPosition(position)?.let {
                    val itemCenterHeight = (it.top + it.bottom) / 2

                    selectTimerView.binding.secondRecyclerView.smoothScrollBy(
                        0, itemCenterHeight - (recyclerViewHeight / 2)
                    )
                }
            } else {
                selectTimerView.binding.secondRecyclerView.smoothScrollToPosition(position)
            }
        }

        /**
         * Same centering with the fixed row 25, matching the row that init marks as selected.
         */
        fun centerHourItem(selectTimerView: SelectTimerView) {
            val firstVisibleItemPosition =
                selectTimerView.hourLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition =
                selectTimerView.hourLayoutManager.findLastVisibleItemPosition()
            if (25 >= firstVisibleItemPosition && 25 <= lastVisibleItemPosition) {
                val recyclerViewHeight = selectTimerView.binding.hourRecyclerView.height
                selectTimerView.hourLayoutManager.findViewByPosition(25)?.let {
                    val itemCenterHeight = (it.top + it.bottom) / 2

                    selectTimerView.binding.hourRecyclerView.smoothScrollBy(
                        0, itemCenterHeight - (recyclerViewHeight / 2)
                    )
                }
            } else {
                selectTimerView.binding.hourRecyclerView.smoothScrollToPosition(25)
            }
        }

    }
}
