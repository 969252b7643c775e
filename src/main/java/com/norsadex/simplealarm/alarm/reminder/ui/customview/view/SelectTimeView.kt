/*
 * Builds a two-wheel time picker from two RecyclerViews of zero-padded hour and minute labels, and
 * init doubles each list. A LinearSnapHelper settles a row in each wheel. updateHourSelection and
 * updateMinuteSelection copy the snapped position into the adapter's selectedPosition, and
 * getCurrentHour and getCurrentMinute parse the label at that position. showEstimate turns that
 * time and the day list into a countdown text through AlarmTimes.nextAlarmTime. The view listens
 * on the default EventBus only while attached. setCurrentHour and setCurrentMinute scroll the
 * wheels after a 500 ms delay, which detaching cancels.
 */
package com.norsadex.simplealarm.alarm.reminder.ui.customview.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import app.reminder.ui.TimeNumberPickerAdapter
import app.binding.TimePickerBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.customview.CustomLinearLayoutManager
import alarm.schedule.MessageEvent
import helpers.hide
import helpers.show
import app.log.Logger
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.alarm.add.AlarmTimes
import app.schedule.SelectTimeHourScrollListener
import app.schedule.SelectTimeMinuteScrollListener
import app.schedule.SelectTimeViewInflater

class SelectTimeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Built on first access, which is the first binding read in init.
     */
    private val binding: TimePickerBaseBinding by lazy(SelectTimeViewInflater(this))

    var firstVisibleItemHour: Int = 0
    var visibleItemCountHour: Int = 0
    var totalItemCountHour: Int = 0

    var firstVisibleItemMinute: Int = 0
    var visibleItemCountMinute: Int = 0
    var totalItemCountMinute: Int = 0

    private val hourSnapHelper = LinearSnapHelper()
    private val minuteSnapHelper = LinearSnapHelper()

    /**
     * Shared with the companion functions, which read positions and snap views through these
     * managers.
     */
    val hourLayoutManager = CustomLinearLayoutManager(context)
    val minuteLayoutManager = CustomLinearLayoutManager(context)

    /**
     * Holds "00" to "23"; init appends a second copy.
     */
    val hourItems: ArrayList<String> =
        (0 until 24).map { it.toString().padStart(2, '0') }.toCollection(ArrayList())
    val minuteItems: ArrayList<String> =
        (0 until 60).map { it.toString().padStart(2, '0') }.toCollection(ArrayList())

    val hourAdapter = TimeNumberPickerAdapter(hourItems)
    val minuteAdapter = TimeNumberPickerAdapter(minuteItems)

    val visibleThresholdHour = VISIBLE_THRESHOLD
    private val hourScrollListener = SelectTimeHourScrollListener(this)

    val visibleThresholdMinute = VISIBLE_THRESHOLD
    private val minuteScrollListener = SelectTimeMinuteScrollListener(this)
    /**
     * Empty means a one-shot alarm, non-empty a repeating one; showEstimate reads it for both the
     * label and the delay.
     */
    private var dailyAlarm: ArrayList<Int> = arrayListOf()
    // This view's own handler: clearing it drops only what this view posted.
    private val handler = Handler(Looper.getMainLooper())


    init {
        // Each list is appended to itself, giving 120 minute rows and 48 hour rows, so positions 7
        // and 67 both read "07". The getters index the list directly, so either copy parses to the
        // same value.
        minuteItems.addAll(minuteItems)
        hourItems.addAll(hourItems)

        hourSnapHelper.attachToRecyclerView(binding.hourList)
        minuteSnapHelper.attachToRecyclerView(binding.minuteList)

        binding.hourList.layoutManager = hourLayoutManager
        binding.minuteList.layoutManager = minuteLayoutManager

        binding.hourList.addOnScrollListener(hourScrollListener)
        binding.minuteList.addOnScrollListener(minuteScrollListener)

        binding.hourList.adapter = hourAdapter
        binding.minuteList.adapter = minuteAdapter
    }

    /**
     * Parses the label at the selected position. An index outside the 48 rows, or a label that is
     * not a number, is caught and gives 0.
     */
    fun getCurrentHour(): Int {
        var currentHour = 0
        try {
            currentHour = hourItems[hourAdapter.selectedPosition].toInt()

        } catch (e: Exception) {
            // missing or unparsable item: keep 0
        }
        return currentHour
    }

    fun getCurrentMinute(): Int {
        var currentMinute = 0
        try {
            currentMinute = minuteItems[minuteAdapter.selectedPosition].toInt()

        } catch (e: Exception) {
            // missing or unparsable item: keep 0
        }
        return currentMinute
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    /**
     * Pending delayed scrolls are cleared first, so none runs against the detached view;
     * unregistering stops onEvent.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
        Logger.logInfo("alexk: remove: ")
        binding.hourList.removeOnScrollListener(hourScrollListener)
        binding.minuteList.removeOnScrollListener(minuteScrollListener)

        EventBus.getDefault().unregister(this)
    }

    private fun showEstimate() {
        val timeNow = System.currentTimeMillis()
        // Today's date at the picked time, with seconds cleared. It only picks the one-shot label,
        // while the delay itself comes from AlarmTimes.
        val calendar = Calendar.getInstance()
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, getCurrentHour())
            set(Calendar.MINUTE, getCurrentMinute())
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The wait until the time the alarm will be scheduled for.
        val millisDelayOnce =
            AlarmTimes.nextAlarmTime(dailyAlarm, getCurrentHour(), getCurrentMinute()) - timeNow
        if (dailyAlarm.isEmpty()) {
            binding.justOnlyText.show()
            // A time still ahead today is a one-shot today. A time now or already past rolls to
            // tomorrow.
            if (timeNow < calendar.timeInMillis) {
                binding.justOnlyText.text = context.getString(R.string.just_only)
            } else {
                binding.justOnlyText.text = context.getString(R.string.just_tomorow)
            }
        } else {
            // A non-empty day list switches to repeat mode: the "just once" label is hidden.
            binding.justOnlyText.hide()
        }
        binding.estimateText.show()
        // Hours are whole 3,600,000 ms units and minutes the whole 60,000 ms units left over.
        // 5,430,000 ms gives 1 hour and 30 minutes, with 30 s still over.
        var alarmTime =
            context.getString(R.string.next_alarm) + millisDelayOnce / (60 * 60 * 1000) + " " + context.getString(
                R.string.hours
            ) + " & " + millisDelayOnce % (60 * 60 * 1000) / (60 * 1000) + " " + context.getString(
                R.string.minutes
            )
        // A delay under a minute, such as 40,000 ms, would read 0 hours and 0 minutes, so it is
        // shown as 1 minute instead.
        if (millisDelayOnce % (60 * 60 * 1000) / (60 * 1000) == 0L && millisDelayOnce / (60 * 60 * 1000) == 0L) {
            alarmTime =
                context.getString(R.string.next_alarm) + millisDelayOnce / (60 * 60 * 1000) + " " + context.getString(
                    R.string.hours
                ) + " & " + 1 + " " + context.getString(
                    R.string.minutes
                )
        } else if (millisDelayOnce % (60 * 60 * 1000) % (60 * 1000) / 1000 > 0L) {
            // This is for seconds left after the whole minutes. The 5,430,000 ms example has 30 s
            // left, so the text says more than 30 minutes.
            alarmTime =
                context.getString(R.string.next_alarm) + millisDelayOnce / (60 * 60 * 1000) + " " + context.getString(
                    R.string.hours
                ) + " & " + context.getString(R.string.more_than) + " " + millisDelayOnce % (60 * 60 * 1000) / (60 * 1000) + " " + context.getString(
                    R.string.minutes
                )
        }
        binding.estimateText.text = alarmTime
    }

    /**
     * True once the estimate for the picked time is shown, that is once the time has been read.
     */
    fun isTimeValid(): Boolean {
        // Nothing in this class hides estimateText, so once the first estimate is shown this stays
        // true.
        return binding.estimateText.visibility == View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only type 1 is handled; any other type is ignored.
        when (messageEvent.type) {
            1 -> {
                Logger.logInfo("alexk: getDistanceTime5")
                showEstimate()
            }

        }
    }

    /**
     * Returns the stored list itself, so changes made through it do not refresh the estimate until
     * the next showEstimate.
     */
    fun getDailyAlarm(): ArrayList<Int> {
        return dailyAlarm
    }

    fun setDailyAlarm(days: ArrayList<Int>) {
        // Keeps the caller's list reference and redraws the estimate at once for the new days.
        dailyAlarm = days
        showEstimate()
    }

    fun setCurrentHour(hour: Int) {
        // Runs after 500 ms on this view's handler; detaching the view cancels it.
        handler.postDelayed({
            scrollHourToPosition(hour, this)
        }, 500)

    }

    fun setCurrentMinute(minute: Int) {
        // Same 500 ms delayed scroll as setCurrentHour, cancelled the same way on detach.
        handler.postDelayed({
            scrollMinuteToPosition(minute, this)
        }, 500)

    }

    companion object {

        private const val VISIBLE_THRESHOLD = 10

        /**
         * Runs only when the snap helper finds a centred child. It moves selectedPosition there
         * and rebinds both the old row and the new row, so the highlight moves. The estimate is
         * recomputed even when the position did not change.
         */
        fun updateHourSelection(selectTimeView: SelectTimeView) {
            val snapView: View? = selectTimeView.hourSnapHelper.findSnapView(selectTimeView.hourLayoutManager)
            if (snapView != null) {
                val posView: Int = selectTimeView.hourLayoutManager.getPosition(snapView)
                Logger.logInfo(
                    "alexk: posView: $posView  current Pos: ${selectTimeView.hourAdapter.selectedPosition}"
                )
                if (posView != selectTimeView.hourAdapter.selectedPosition) {
                    val currentPos = selectTimeView.hourAdapter.selectedPosition
                    selectTimeView.hourAdapter.selectedPosition = posView
                    selectTimeView.hourAdapter.notifyItemChanged(currentPos)
                    selectTimeView.hourAdapter.notifyItemChanged(posView)
                }

                Logger.logInfo("alexk: getDistanceTime3: ")

                selectTimeView.showEstimate()
            }
        }

        fun scrollHourToPosition(targetPosition: Int, selectTimeView: SelectTimeView) {
            // The target is one row past the hour, matching the scroll note below. Hour 0 would
            // give row 1, with no row above row 0, so it becomes row 25 and the centred row is 24,
            // the second "00". Hour 5 gives row 6 and centres row 5.
            var target = targetPosition + 1
            if (target == 0 || target == 1) {
                target = targetPosition + 1 + 24
            }
            val firstVisibleItem: Int = selectTimeView.hourLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem: Int = selectTimeView.hourLayoutManager.findLastVisibleItemPosition()
            // With the target visible, the row before it (hour h itself) is centred by an exact
            // pixel offset. Otherwise smoothScrollToPosition brings the target to the bottom of the
            // three rows, which leaves hour h in the middle.
            if (target in firstVisibleItem..lastVisibleItem) {
                val recyclerViewHeight = selectTimeView.binding.hourList.height
                val centerOfRecyclerView = recyclerViewHeight / 2
                // If the row before the target is not laid out, nothing scrolls.
                val targetView: View? = selectTimeView.hourLayoutManager.findViewByPosition(target - 1)
                if (targetView != null) {
                    val topOfView = targetView.top
                    val bottomOfView = targetView.bottom
                    val centerOfView = (topOfView + bottomOfView) / 2
                    // A positive amount moves the row up. A list 300 px high and a row spanning
                    // 200 to 300 give 250 - 150 = 100 px.
                    val scrollAmount = centerOfView - centerOfRecyclerView
                    selectTimeView.binding.hourList.smoothScrollBy(0, scrollAmount)
                }
            } else {
                selectTimeView.binding.hourList.smoothScrollToPosition(target)
            }
        }

        /**
         * Minute counterpart of updateHourSelection, without its logging.
         */
        fun updateMinuteSelection(selectTimeView: SelectTimeView) {
            val snapView: View? = selectTimeView.minuteSnapHelper.findSnapView(selectTimeView.minuteLayoutManager)
            if (snapView != null) {
                val posView: Int = selectTimeView.minuteLayoutManager.getPosition(snapView)
                if (posView != selectTimeView.minuteAdapter.selectedPosition) {
                    val currentPos = selectTimeView.minuteAdapter.selectedPosition
                    selectTimeView.minuteAdapter.selectedPosition = posView
                    selectTimeView.minuteAdapter.notifyItemChanged(currentPos)
                    selectTimeView.minuteAdapter.notifyItemChanged(posView)
                }
                selectTimeView.showEstimate()
            }
        }

        fun scrollMinuteToPosition(targetPosition: Int, selectTimeView: SelectTimeView) {
            // Same shift as for hours, with 60 rows per copy: minute 0 targets row 61 and centres
            // row 60, the second "00".
            var target = targetPosition + 1
            if (target == 0 || target == 1) {
                target = targetPosition + 1 + 60
            }
            val firstVisibleItem: Int =
                selectTimeView.minuteLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem: Int =
                selectTimeView.minuteLayoutManager.findLastVisibleItemPosition()
            if (target in firstVisibleItem..lastVisibleItem) {
                val recyclerViewHeight = selectTimeView.binding.minuteList.height
                val centerOfRecyclerView = recyclerViewHeight / 2
                val targetView: View? = selectTimeView.minuteLayoutManager.findViewByPosition(target - 1)
                if (targetView != null) {
                    val topOfView = targetView.top
                    val bottomOfView = targetView.bottom
                    val centerOfView = (topOfView + bottomOfView) / 2
                    val scrollAmount = centerOfView - centerOfRecyclerView
                    selectTimeView.binding.minuteList.smoothScrollBy(0, scrollAmount)
                }
            } else {
                selectTimeView.binding.minuteList.smoothScrollToPosition(target)
            }
        }
    }
}
