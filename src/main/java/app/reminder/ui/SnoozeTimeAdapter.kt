/*
 * Shows snooze times as rows whose text is the time's string form in the inter_medium font. A tap
 * passes the row's position and item to onItemSelected. List updates go through the base adapter's
 * diffing, which is keyed on the time field and uses full equality for content.
 */
package app.reminder.ui

import androidx.recyclerview.widget.DiffUtil
import app.base.BaseBindingAdapter
import app.binding.AbstractTimeBinding
import app.model.ItemSnoozeTime
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewUtils
import helpers.setOnClick

class SnoozeTimeAdapter constructor() :
    BaseBindingAdapter<ItemSnoozeTime, AbstractTimeBinding>(object :
        DiffUtil.ItemCallback<ItemSnoozeTime>() {

        override fun areItemsTheSame(
            oldItem: ItemSnoozeTime,
            newItem: ItemSnoozeTime,
        ): Boolean {
            // An entry that keeps its time but changes other fields counts as the same row, so it
            // is rebound rather than removed and inserted.
            return oldItem.time == newItem.time
        }

        override fun areContentsTheSame(
            oldItem: ItemSnoozeTime,
            newItem: ItemSnoozeTime,
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun getLayoutId(): Int = R.layout.item_snooze_time

    var onItemSelected: (position: Int, item: ItemSnoozeTime) -> Unit = { _, _ -> }

    override fun bindItem(
        holder: BindingViewHolder<AbstractTimeBinding>,
        position: Int,
    ) {
        val context = holder.itemView.context
        val item = getItem(holder.adapterPosition)
        val binding = holder.binding

        binding.timeText.text = item.time.toString()
        // The font is set on every bind, so each recycled view gets it again.
        binding.timeText.typeface = ViewUtils.getFont(R.font.inter_medium, context)

        holder.itemView.setOnClick {
            // The position is read when the row is tapped, not when it was bound, so it stays
            // correct after rows above it move.
            onItemSelected.invoke(holder.adapterPosition, item)
        }
    }
}
