/*
 * Shows one row per alarm in items, labelled with the short weekday name of the alarm's first day.
 * The text is white on the selected background when the alarm is on, and grey on the plain
 * background when it is off. The adapter never calls a notify method itself, so whoever replaces
 * items must tell the RecyclerView. Each holder registers one DayClickHandler when it is created,
 * and that handler passes the clicked row's item to onItemClick.
 */
package app.bedtime

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBaseBinding
import alarm.schedule.ScheduleUtils
import app.alarm.model.AlarmEntity
import helpers.ViewClickUtil
import com.norsadex.simplealarm.alarm.reminder.R

class AlarmDayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every entry needs a non-null, non-empty days list, because bind reads its first element and
     * would throw otherwise.
     */
    var items: List<AlarmEntity> = emptyList()
    /**
     * Defaults to a no-op, so clicks made before a handler is assigned are ignored.
     */
    var onItemClick: (AlarmEntity) -> Unit = {}

    private val selectedColor = Color.parseColor("#ffffff")
    private val unselectedColor = Color.parseColor("#B7BDC7")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SingleTextBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DayViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class DayViewHolder(val binding: SingleTextBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        lateinit var context: Context

        init {
            ViewClickUtil.setOnClick(binding.root, DayClickHandler(this@AlarmDayAdapter, this))
            // Set once when the holder is created, so bind can use it for resource lookups without
            // reading the view again.
            context = binding.root.context
        }

        fun bind(item: AlarmEntity) {
            // The first day value is treated as 1-based: a day of 1 is passed as index 0 and a day
            // of 7 as index 6.
            binding.label.text = ScheduleUtils.getWeekdayShortName(item.days!!.first() - 1, context)
            val color = if (item.isOn) selectedColor else unselectedColor
            binding.label.setTextColor(color)
            binding.label.setBackgroundResource(if (item.isOn) R.drawable.background_tv_week_day_selected else R.drawable.background_tv_week_day)
        }
    }

    class DayClickHandler(private val adapter: AlarmDayAdapter, private val holder: DayViewHolder) : Function1<View, Unit> {
        override fun invoke(view: View) {
            // The position is read at click time, so the click maps to the item currently at that
            // row; a row being removed or rebound has none, and its click is dropped.
            val position = holder.getAbsoluteAdapterPosition()
            if (position != RecyclerView.NO_POSITION) adapter.onItemClick(adapter.items[position])
        }
    }
}
