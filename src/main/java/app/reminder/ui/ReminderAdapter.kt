/*
 * Displays AlarmEntity rows with a name, a formatted time and a reminder-type icon, using a
 * binding built by hand in onCreateViewHolder. Each view holder wires its row and more-button taps
 * once, when it is created, and looks the entity up in items at tap time, so clicks follow the
 * current list. onCreateViewHolder must find every child view or it throws.
 */
package app.reminder.ui

import alarm.schedule.ReminderItems
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.alarm.add.AlarmTimes
import app.alarm.model.AlarmEntity
import app.binding.ItemReminderBinding
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewClickUtil

class ReminderAdapter : RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder>() {
    /**
     * Has no custom setter, so a newly assigned list reaches the screen only after the adapter is
     * notified.
     */
    var items: List<AlarmEntity> = emptyList()

    /**
     * Gets the entity and the View passed by ViewClickUtil's callback for the more button.
     */
    var onMoreClick: (AlarmEntity, View) -> Unit = { _, _ -> }
    var onItemClick: (AlarmEntity) -> Unit = { _ -> }
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        val item = items[holder.absoluteAdapterPosition]

        holder.binding.run { bindRowItem(item, holder.context) }
    }

    private fun ItemReminderBinding.bindRowItem(item: AlarmEntity, context: Context) {
        txtName.text = item.nameReminder
        txtTime.text = AlarmTimes.formatTime(item.miniTime)
        // If ReminderItems.getReminderType throws for this reminderIcon, the row falls back to the
        // ic_reminder drawable instead of failing the bind.
        ivAdd.setImageResource(try {
            ReminderItems.getReminderType(item.reminderIcon, context).iconRes
        } catch(e: Exception) {
            R.drawable.ic_reminder
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reminder, parent, false)

        // The id is recorded before each lookup so the error names the missing view
        var missingId = R.id.btnMore
        val btnMore = ViewBindings.findChildViewById<View>(itemView, R.id.btnMore) as ImageView?
        if (btnMore != null) {
            missingId = R.id.ivAdd
            val ivAdd = ViewBindings.findChildViewById<View>(itemView, R.id.ivAdd) as ImageView?
            if (ivAdd != null) {
                missingId = R.id.txtName
                val txtName = ViewBindings.findChildViewById<View>(itemView, R.id.txtName) as TextView?
                if (txtName != null) {
                    missingId = R.id.txtTime
                    val txtTime = ViewBindings.findChildViewById<View>(itemView, R.id.txtTime) as TextView?
                    if (txtTime != null) {
                        val binding = ItemReminderBinding(itemView as ConstraintLayout, btnMore, ivAdd, txtName, txtTime)

                        return ReminderViewHolder(binding)
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId then holds the first absent view, e.g.
        // txtName if btnMore and ivAdd were both found.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    inner class ReminderViewHolder(val binding: ItemReminderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        init {
            // absoluteAdapterPosition is read on each tap, so a recycled holder reports the entity
            // it currently shows.
            ViewClickUtil.setOnClick(binding.root) {
                onItemClick(items[absoluteAdapterPosition])
            }

            ViewClickUtil.setOnClick(binding.btnMore) {
                onMoreClick(items[absoluteAdapterPosition], it)
            }
        }
    }
}
