/*
 * Lists world-clock time zones as a single-choice list, marking the row at selectedPosition with a
 * bold font and a selected icon. A tap reports the row to onItemSelected, then moves the mark and
 * rebinds only the old and new rows. Diffing matches rows by id and compares their contents by
 * equality.
 */
package app.reminder.ui

import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import app.alarm.model.ClockEntity
import app.base.BaseBindingAdapter
import app.binding.ImageTextRowBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewClickUtil
import helpers.ViewUtils

class TimeZoneAdapter :
    BaseBindingAdapter<ClockEntity, ImageTextRowBaseBinding>(object : DiffUtil.ItemCallback<ClockEntity>() {
        override fun areItemsTheSame(oldItem: ClockEntity, newItem: ClockEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ClockEntity, newItem: ClockEntity): Boolean {
            return oldItem == newItem
        }
    }) {
    // Starts at 0, so the first row stays marked until another row is tapped.
    var selectedPosition: Int = 0
    val textColor = Color.parseColor("#58546B")

    private val otherCountryTextColor = Color.parseColor("#A19FA8")
    val onItemSelected: (Int, ClockEntity) -> Unit = { _, _ -> }
    override fun getLayoutId(): Int = R.layout.item_ringtone

    override fun bindItem(holder: BindingViewHolder<ImageTextRowBaseBinding>, position: Int) {
        try {
            val context = holder.itemView.context
            val timeZone = getItem(holder.adapterPosition)

            holder.binding.textView.apply {
                text = timeZone.timeZone
                if (holder.bindingAdapterPosition == selectedPosition) {
                    setTextColor(textColor)
                    typeface = ViewUtils.getFont(R.font.inter_bold, context)
                    holder.binding.iconView.setImageResource(R.drawable.icon_selected)
                } else {
                    setTextColor(textColor)
                    typeface = ViewUtils.getFont(R.font.inter_medium, context)
                    holder.binding.iconView.setImageResource(R.drawable.icon_none_select)
                }
            }

            ViewClickUtil.setOnClick(holder.itemView) {
                onItemSelected(
                    holder.bindingAdapterPosition,
                    timeZone
                )
                // The old index is saved before it is overwritten, so both rows get rebound;
                // moving the mark from 0 to 3 redraws rows 0 and 3.
                val oldPosition = selectedPosition
                selectedPosition = holder.bindingAdapterPosition
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedPosition)
            }
        } catch (e: Throwable) {
            // Any failure while binding is printed, and the row keeps what it showed before.
            e.printStackTrace()
        }
    }

}
