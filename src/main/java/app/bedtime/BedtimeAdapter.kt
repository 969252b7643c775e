/*
 * Shows bedtime alarms in a RecyclerView, one row per AlarmEntity, with a zero-padded HH:MM time
 * and the weekday name of the alarm's first day. The owner sets items and onItemClick. Both are
 * read when a row is bound or clicked, and items has a plain setter, so a new list only appears
 * after the caller sends a notify call. Each holder inflates item_bedtime through data binding and
 * sends clicks to onItemClick with the item at its current position.
 */
package app.bedtime

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.alarm.model.AlarmEntity
import app.binding.AbstractEverydayTimeBinding
import alarm.schedule.ScheduleUtils
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.setOnClick

class BedtimeAdapter : RecyclerView.Adapter<BedtimeAdapter.BedtimeViewHolder>() {
    var items: List<AlarmEntity> = emptyList()
    /**
     * Starts as a handler that does nothing, so clicks made before the owner sets one are dropped.
     */
    var onItemClick: (AlarmEntity) -> Unit = DefaultBedtimeItemClick

    object DefaultBedtimeItemClick : (AlarmEntity) -> Unit {
        override fun invoke(item: AlarmEntity) {}
    }

    inner class BedtimeViewHolder(
        val binding: AbstractEverydayTimeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        init {
            // The listener is set once per holder. The item is looked up by position at click
            // time, so it follows rebinding; a row with no position yet drops the click.
            binding.root.setOnClick {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onItemClick(items[absoluteAdapterPosition])
            }
        }

        fun bind(item: AlarmEntity) {
            binding.apply {
                // Hour and minute are left-padded to two digits, so hour 7 and minute 5 show as
                // 07:05.
                timeText.text =
                    "${item.alarmHour.toString().padStart(2, '0')}" +
                            ":${item.alarmMin.toString().padStart(2, '0')}"

                // days must be non-null and non-empty: the !! throws on null, and first() throws
                // on an empty list.
                everydayText.text =
                    ScheduleUtils.getWeekdayName(item.days!!.first(), context)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BedtimeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BedtimeViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_bedtime, parent, false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BedtimeViewHolder, position: Int) =
        holder.bind(items[holder.absoluteAdapterPosition])
}
