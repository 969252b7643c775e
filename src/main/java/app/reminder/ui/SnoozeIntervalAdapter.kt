/*
 * Shows snooze interval choices as rows labelled with each item's name, and reports a tapped row
 * through onItemSelected. The base adapter's diffing treats items with the same time as the same
 * row, and rebinds a row only when the items differ by equality.
 */
package app.reminder.ui

import androidx.recyclerview.widget.DiffUtil
import app.base.BaseBindingAdapter
import app.binding.AbstractMinsBinding
import app.model.ItemSnoozeInterval
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.setOnClick

class SnoozeIntervalAdapter constructor() :
    BaseBindingAdapter<ItemSnoozeInterval, AbstractMinsBinding>(object :
        DiffUtil.ItemCallback<ItemSnoozeInterval>() {

        override fun areItemsTheSame(
            oldItem: ItemSnoozeInterval,
            newItem: ItemSnoozeInterval,
        ): Boolean {
            return oldItem.time == newItem.time
        }

        override fun areContentsTheSame(
            oldItem: ItemSnoozeInterval,
            newItem: ItemSnoozeInterval,
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun getLayoutId(): Int = R.layout.item_snooze_interval

    // The default does nothing, so taps are ignored until a caller assigns a handler.
    var onItemSelected: (position: Int, item: ItemSnoozeInterval) -> Unit = { _, _ -> }

    override fun bindItem(
        holder: BindingViewHolder<AbstractMinsBinding>,
        position: Int,
    ) {
        val item = getItem(holder.adapterPosition)
        val binding = holder.binding

        binding.minsText.text = item.name
        holder.itemView.setOnClick {
            // The position is read at tap time, so it follows later moves, while item is the one
            // captured when the row was bound.
            onItemSelected.invoke(holder.adapterPosition, item)
        }
    }
}
