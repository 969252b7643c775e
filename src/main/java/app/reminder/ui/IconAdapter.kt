/*
 * List adapter for picking a reminder icon: rows are inflated and wrapped by hand, and the tapped
 * row's data becomes the selection. Binding marks a row selected when its id equals
 * selectedIconId. Each tap rebinds every row, so the highlight moves to the new choice.
 */
package app.reminder.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemListBinding
import app.model.IconDataModel
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewClickUtil

/**
 * The reminder icons; a tap selects one. selectedIcon is its drawable and selectedIconId its
 * index (IconDataModel.id), the first icon until another is tapped.
 */
class IconAdapter : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {
    var items: List<IconDataModel> = emptyList()
    var selectedIcon = R.drawable.ic_reminder
    var selectedIconId = 0

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val item = items[holder.absoluteAdapterPosition]
        holder.binding.imageView.setImageResource(item.iconId)
        holder.binding.textView.text = item.name
        // With selectedIconId at its start value 0, the item whose id is 0 shows as selected.
        holder.binding.root.isSelected = item.id == selectedIconId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reminder_icon, parent, false)
        val binding = ItemListBinding(
            itemView as ConstraintLayout,
            itemView.findViewById<ImageView>(R.id.imageView)!!,
            itemView.findViewById<TextView>(R.id.textView)!!
        )
        return IconViewHolder(binding)
    }

    inner class IconViewHolder(val binding: ItemListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            ViewClickUtil.setOnClick(binding.root) {
                val item = items[absoluteAdapterPosition]
                selectedIcon = item.iconId
                selectedIconId = item.id
                // A full refresh is used because both the old and the new row change their
                // selected state.
                notifyDataSetChanged()
            }
        }
    }
}
