/*
 * Shows one weekday chip per ItemRepeat, styled by its selected flag, and reports taps through
 * onDayClick. BaseBindingAdapter supplies the layout through getLayoutId and calls bindItem for
 * each row.
 */
package app.reminder.ui

import alarm.schedule.ScheduleUtils
import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseBindingAdapter
import app.binding.SingleTextBaseBinding
import app.model.ItemRepeat
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewClickUtil

class RepeatAdapter :
    BaseBindingAdapter<ItemRepeat, SingleTextBaseBinding>(object : DiffUtil.ItemCallback<ItemRepeat>() {
        override fun areItemsTheSame(oldItem: ItemRepeat, newItem: ItemRepeat): Boolean {
            // Rows are identified by their day value, so two rows with the same day count as the
            // same item.
            return oldItem.day == newItem.day
        }

        override fun areContentsTheSame(oldItem: ItemRepeat, newItem: ItemRepeat): Boolean {
            // Only the selected flag is compared. This is enough because identity already covers
            // day.
            return oldItem.selected == newItem.selected
        }
    }) {

    // The first argument is the row position at tap time, the second the day value captured at
    // bind; the default ignores both.
    var onDayClick: (Int, Int) -> Unit = { _, _ -> }
    val selectedDayTextColor = Color.parseColor("#ffffff")
    val dayTextColor = Color.parseColor("#B7BDC7")

    override fun getLayoutId(): Int = R.layout.item_repeat

    override fun bindItem(holder: BindingViewHolder<SingleTextBaseBinding>, position: Int) {
        try {
            val adapterPosition = holder.adapterPosition
            val itemDay = getItem(adapterPosition)
            holder.binding.label.apply {
                text = ScheduleUtils.getWeekdayShortName(
                    itemDay.day,
                    holder.itemView.context,
                )

                // Selected and unselected rows differ in both text color and background drawable,
                // so both are set on every bind to undo a recycled row's previous look.
                setTextColor(if (itemDay.selected) selectedDayTextColor else dayTextColor)
                setBackgroundResource(
                    if (itemDay.selected) R.drawable.background_tv_week_day_selected
                    else R.drawable.background_tv_week_day
                )
            }

            ViewClickUtil.setOnClick(holder.itemView) {
                onDayClick(holder.bindingAdapterPosition, itemDay.day)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
