/*
 * Backs an endless number wheel. Rows come from a mutable list that addAll grows with further
 * copies, while originList keeps the first round. The row at selectedPosition is drawn in the
 * selected color and medium font with a soft shadow. The other rows keep the same 52sp size in the
 * regular font without a shadow. updateSelectedPosition moves the highlight and notifies both
 * rows, while the caller must announce any rows added through addAll.
 */
package app.reminder.ui

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewUtils

class TimerNumberPickerAdapter(val items: MutableList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** One round of the wheel as first given; the endless scroll appends copies of it. */
    val originList: List<String> = ArrayList(items)

    /** Appends [list] to the rows; the caller tells the RecyclerView of the insert. */
    fun addAll(list: List<String>) {
        items.addAll(list)
    }

    /**
     * Starts on the first row.
     */
    var selectedPosition = 0
    val selectedColor = Color.parseColor("#000000")
    val unselectedColor = Color.parseColor("#A19FA8")

    // Moves the highlight and redraws the previous and the new row
    fun updateSelectedPosition(position: Int) {
        // The old row is notified before selectedPosition changes, because afterwards its index
        // would be lost and it would keep the highlight.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val numberHolder = (holder as TimerNumberViewHolder)
        val context = numberHolder.itemView.context
        // The row is looked up by the holder's adapter position; with an endless wheel this can be
        // a later copy, so the same value appears at several indexes but only selectedPosition is
        // highlighted.
        val item = items[numberHolder.adapterPosition]
        val binding = numberHolder.binding

        binding.titleText.text = item
        if (selectedPosition == numberHolder.adapterPosition) {
            binding.titleText.setTextColor(selectedColor)
            binding.titleText.typeface = ViewUtils.getFont(R.font.poppin_medium, context)
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 52f)
            // Only the selected row gets a shadow. The other branch clears it with radius 0, so a
            // recycled view does not keep it.
            binding.titleText.setShadowLayer(4f, 5f, 5f, Color.parseColor("#40A6B4C8"))
        } else {
            binding.titleText.setTextColor(unselectedColor)
            binding.titleText.typeface = ViewUtils.getFont(R.font.poppin_regular, context)
            // The text size matches the selected branch, so selection changes the color, font and
            // shadow but not the size.
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 52f)
            binding.titleText.setShadowLayer(0f, 0f, 0f, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<HeaderBaseBinding>(
            inflater,
            R.layout.layout_snap_timer_picker_number_item,
            parent,
            false,
        )

        return TimerNumberViewHolder(binding)
    }

    class TimerNumberViewHolder(val binding: HeaderBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
