/*
 * Shows ringtones as rows with a name and a selection icon, keeping one selected row by position
 * in selectedPosition. DiffUtil matches rows by path and rebinds them on name changes. Selection
 * state lives in the adapter, not in ItemRingtone, so a tap redraws the affected rows through
 * notifyItemChanged.
 */
package app.reminder.ui

import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseBindingAdapter
import app.binding.ImageTextRowBaseBinding
import app.model.ItemRingtone
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewUtils
import helpers.setOnClick

class RingtoneAdapter() :
    BaseBindingAdapter<ItemRingtone, ImageTextRowBaseBinding>(object :
        DiffUtil.ItemCallback<ItemRingtone>() {

        override fun areItemsTheSame(
            oldItem: ItemRingtone,
            newItem: ItemRingtone,
        ): Boolean {
            return oldItem.path == newItem.path
        }

        override fun areContentsTheSame(
            oldItem: ItemRingtone,
            newItem: ItemRingtone,
        ): Boolean {
            return oldItem.name == newItem.name
        }
    }) {
    override fun getLayoutId(): Int = R.layout.item_ringtone

    // Starts at 0, so the first row shows as selected until a tap. It tracks a position, not a
    // path, so it stays on the same index if the list is reordered.
    var selectedPosition: Int = 0

    val selectedColor = Color.parseColor("#58546B")
    val unselectedColor = Color.parseColor("#A19FA8")

    var onItemSelected: (position: Int, item: ItemRingtone) -> Unit = { _, _ -> }

    override fun bindItem(
        holder: BindingViewHolder<ImageTextRowBaseBinding>,
        position: Int,
    ) {
        kotlin.runCatching {
            val binding = holder.binding
            val context = holder.itemView.context
            // Uses the holder's current position, not the position parameter, both for the item
            // and for the selection check.
            val item = getItem(holder.adapterPosition)

            binding.textView.text = item.name

            if (holder.adapterPosition == selectedPosition) {
                binding.textView.setTextColor(selectedColor)
                binding.textView.typeface = ViewUtils.getFont(R.font.inter_bold, context)
                binding.iconView.setImageResource(R.drawable.icon_selected)
            } else {
                binding.textView.setTextColor(unselectedColor)
                binding.textView.typeface = ViewUtils.getFont(R.font.inter_medium, context)
                binding.iconView.setImageResource(R.drawable.icon_none_select)
            }

            // Report the choice, then redraw the old and the new selected rows
            holder.itemView.setOnClick {
                onItemSelected.invoke(holder.adapterPosition, item)
                // The old position is notified before it is overwritten; reversing these steps
                // would redraw only the new row and leave the old one looking selected.
                notifyItemChanged(selectedPosition)
                selectedPosition = holder.adapterPosition
                notifyItemChanged(selectedPosition)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}
