/*
 * Shows ItemMemorize rows as image rows whose background color depends on typeShow, and reports
 * taps through onItemClick. The DiffUtil callback given to BaseBindingAdapter matches rows by id
 * and rebinds a row only when its memorize or typeShow changes.
 */
package app.reminder.ui

import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseBindingAdapter
import app.binding.ImageBaseBinding
import app.model.ItemMemorize
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewClickUtil

class MemorizeAdapter :
    BaseBindingAdapter<ItemMemorize, ImageBaseBinding>(object : DiffUtil.ItemCallback<ItemMemorize>() {
        override fun areItemsTheSame(oldItem: ItemMemorize, newItem: ItemMemorize): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ItemMemorize, newItem: ItemMemorize): Boolean {
            return oldItem.memorize == newItem.memorize && oldItem.typeShow == newItem.typeShow
        }
    }) {

    // Receives the holder's position at tap time and the item captured when the row was bound; the
    // default does nothing.
    var onItemClick: (Int, ItemMemorize) -> Unit = { _, _ -> }
    override fun getLayoutId(): Int = R.layout.item_memorize

    override fun bindItem(holder: BindingViewHolder<ImageBaseBinding>, position: Int) {
        try {
            val position = holder.adapterPosition

            val item = getItem(position)
            // typeShow values 0, 1 and 2 each get a fixed color, and any other value, such as 5,
            // falls to the else color.
            val color = when (item.typeShow) {
                0 -> "#3086E8"
                1 -> "#71B24D"
                2 -> "#DC435F"
                else -> "#D5E0EC"
            }
            holder.binding.imageView.setBackgroundColor(Color.parseColor(color))

            ViewClickUtil.setOnClick(holder.itemView) {
                onItemClick(holder.adapterPosition, item)
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
