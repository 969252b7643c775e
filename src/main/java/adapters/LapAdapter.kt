package adapters

import androidx.recyclerview.widget.DiffUtil
import app.alarm.model.StopWatchEntity
import app.base.BaseBindingAdapter
import app.binding.DualTextBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R

/** Stopwatch laps, newest first: the lap's number and its time. */
class LapAdapter : BaseBindingAdapter<StopWatchEntity, DualTextBaseBinding>(
    object : DiffUtil.ItemCallback<StopWatchEntity>() {
        override fun areItemsTheSame(oldItem: StopWatchEntity, newItem: StopWatchEntity): Boolean =
            oldItem.lapId == newItem.lapId

        override fun areContentsTheSame(oldItem: StopWatchEntity, newItem: StopWatchEntity): Boolean =
            oldItem == newItem
    }
) {
    override fun getLayoutId(): Int = R.layout.item_lap

    override fun bindItem(holder: BindingViewHolder<DualTextBaseBinding>, position: Int) {
        val lap = getItem(position)
        val context = holder.itemView.context
        // The first row is the last lap taken, so numbers count down the list.
        holder.binding.lapCount.text = context.getString(R.string.lap_number, itemCount - position)
        holder.binding.tvLap.text = lap.lapTime
    }
}
