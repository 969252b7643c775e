package app.reminder.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingAdapter
import app.binding.AlarmMissionBinding
import app.model.ItemAlarmMission
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.setOnClick

/**
 * The mission chooser's rows, with the row at selectedPosition marked. The list is replaced at
 * once by setMissions, so the chooser can move the mark right after it.
 */
class MissionListAdapter :
    RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder<AlarmMissionBinding>>() {

    var items: List<ItemAlarmMission> = emptyList()

    // -1 marks no row.
    var selectedPosition: Int = -1

    var clickListener: (Int, ItemAlarmMission) -> Unit = { _, _ -> }

    val selectedColor = Color.parseColor("#58546B")
    val unselectedColor = Color.parseColor("#A19FA8")

    /** Shows a copy of [missions], since the view model reorders its list in place. */
    @SuppressLint("NotifyDataSetChanged")
    fun setMissions(missions: List<ItemAlarmMission>) {
        items = ArrayList(missions)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseBindingAdapter.BindingViewHolder<AlarmMissionBinding> {
        val binding = DataBindingUtil.inflate<AlarmMissionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_alarm_mission,
            parent,
            false
        )
        return BaseBindingAdapter.BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingAdapter.BindingViewHolder<AlarmMissionBinding>,
        position: Int,
    ) {
        val item = items[position]
        val binding = holder.binding
        binding.textView.text = item.name
        if (position == selectedPosition) {
            binding.textView.setTextColor(selectedColor)
            binding.iconView.setImageResource(R.drawable.icon_selected)
        } else {
            binding.textView.setTextColor(unselectedColor)
            binding.iconView.setImageResource(R.drawable.icon_none_select)
        }
        holder.itemView.setOnClick {
            clickListener(holder.adapterPosition, items[holder.adapterPosition])
        }
    }
}
