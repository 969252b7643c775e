/*
 * Lists RepeatMode values as single text rows and hands the tapped mode to the callback given at
 * construction. Rows are inflated from item_repeat_mode and wrapped in SimpleTextItemBinding after
 * a null check on the text view. Each holder sets its tap listener once and resolves the mode from
 * items at tap time.
 */
package app.reminder.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.alarm.model.RepeatMode
import app.binding.SimpleTextItemBinding
import app.reminder.callbacks.RepeatTypeSelectedCallback
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewClickUtil

class RepeatModeAdapter(
    onItemClicked: RepeatTypeSelectedCallback
) : RecyclerView.Adapter<RepeatModeAdapter.RepeatModeViewHolder>() {

    /**
     * The constructor callback is kept as a plain (RepeatMode) -> Unit, which compiles only
     * because RepeatTypeSelectedCallback is assignable to that function type.
     */
    val onItemClicked: (RepeatMode) -> Unit = onItemClicked

    /**
     * Replaced by assignment with no setter, so a new list shows only after the adapter is
     * notified.
     */
    var items = emptyList<RepeatMode>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RepeatModeViewHolder, position: Int) {
        val repeatMode = items[holder.absoluteAdapterPosition]

        with(holder.binding.textView) {
            // Only NOT_REPEAT, REPEATS_ANNUALLY and REPEATS_MONTHLY have their own labels. Every
            // other mode, including any added later, shows several_times_a_day.
            text = holder.context.getString(when (repeatMode) {
                RepeatMode.NOT_REPEAT -> R.string.does_not_repeat
                RepeatMode.REPEATS_ANNUALLY -> R.string.repeats_annually
                RepeatMode.REPEATS_MONTHLY -> R.string.repeats_monthly
                else -> R.string.several_times_a_day
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatModeViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_repeat_mode, parent, false)

        val textView = ViewBindings.findChildViewById<View>(itemView, R.id.textView) as TextView?
        if (textView == null) {
            // Fails when the holder is created rather than at bind, naming the missing id from the
            // layout's resources.
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.textView))
        }
        val binding = SimpleTextItemBinding(itemView as ConstraintLayout, textView)

        return RepeatModeViewHolder(binding)
    }

    inner class RepeatModeViewHolder(val binding: SimpleTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        init {
            ViewClickUtil.setOnClick(binding.root) {
                // absoluteAdapterPosition is read per tap, so a recycled holder invokes the
                // callback with the mode it currently shows.
                onItemClicked.invoke(items[absoluteAdapterPosition])
            }
        }
    }
}
