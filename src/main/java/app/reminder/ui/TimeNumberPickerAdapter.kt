/*
 * Shows a fixed list of strings as rows of a number picker. The row at selectedPosition is drawn
 * large in the medium font, and every other row is drawn small in the regular font. The list is
 * set once at construction. Assigning selectedPosition redraws nothing by itself, so the caller
 * must notify the rows that changed.
 */
package app.reminder.ui

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewUtils

class TimeNumberPickerAdapter(val items: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 1, so the second row is highlighted first; any value outside 0 until items.size
     * leaves no row highlighted.
     */
    var selectedPosition = 1
    val selectedColor = Color.parseColor("#58546B")
    val unselectedColor = Color.parseColor("#B7BDC7")

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val numberHolder = (holder as TimeNumberViewHolder)
        val context = numberHolder.itemView.context
        val item = items[numberHolder.adapterPosition]
        val binding = numberHolder.binding

        binding.titleText.text = item
        // The selected row uses 40sp in the medium font and the others 20sp in the regular font.
        // Both branches set color, font and size, so a recycled view keeps no styling from the row
        // it showed before.
        if (selectedPosition == numberHolder.adapterPosition) {
            binding.titleText.setTextColor(selectedColor)
            binding.titleText.typeface = ViewUtils.getFont(R.font.poppin_medium, context)
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
        } else {
            binding.titleText.setTextColor(unselectedColor)
            binding.titleText.typeface = ViewUtils.getFont(R.font.poppin_regular, context)
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<TitleBaseBinding>(
            inflater,
            R.layout.layout_snap_time_picker_number_item,
            parent,
            false,
        )

        return TimeNumberViewHolder(binding)
    }

    class TimeNumberViewHolder(val binding: TitleBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
