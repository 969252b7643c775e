/*
 * Binds ClockEntity rows of a world clock list: each row shows the zone id, the current wall time
 * in that zone and its whole-hour offset from UTC, colored by sign. DiffUtil treats two entities
 * as the same row when their ids match and redraws only when they differ by equality.
 * typeShowSelect drives a selection checkbox, and taps are handed out through the click callbacks.
 */
package app.alarm.ui

import android.graphics.Color
import app.alarm.model.ClockEntity
import app.base.BaseBindingAdapter
import app.binding.CountryTimeBinding
import helpers.setOnClick
import helpers.hide
import helpers.show
import androidx.recyclerview.widget.DiffUtil
import com.norsadex.simplealarm.alarm.reminder.R
import java.time.LocalDateTime
import java.util.TimeZone

class WorldTimeAdapter : BaseBindingAdapter<ClockEntity, CountryTimeBinding>(
    object : DiffUtil.ItemCallback<ClockEntity>() {
        override fun areContentsTheSame(oldItem: ClockEntity, newItem: ClockEntity): Boolean {
            return oldItem == newItem
        }


        override fun areItemsTheSame(oldItem: ClockEntity, newItem: ClockEntity): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {
    val colorPositive = Color.parseColor("#71B24D")
    val colorNegative = Color.parseColor("#DC435F")
    val colorNeutral = Color.parseColor("#A19FA8")
    // Callers replace these lambdas; the defaults do nothing, so taps are ignored until one is
    // set.
    var onItemClick: (Int, ClockEntity) -> Unit = { _: Int, _: ClockEntity -> }
    var onItemLongClick: (Int, ClockEntity) -> Unit = { _: Int, _: ClockEntity -> }


    override fun getLayoutId(): Int = R.layout.item_world_time


    override fun bindItem(holder: BaseBindingAdapter.BindingViewHolder<CountryTimeBinding>, position: Int) {
        val item = getItem(holder.adapterPosition)
        val binding = holder.binding

        // 0: checkbox hidden, 1: selected, 2: not selected
        when (item.typeShowSelect) {
            // Any value other than 0, 1 or 2 leaves the checkbox as the recycled view last had it.
            0 -> {
                binding.checkbox.hide()
            }

            1 -> {
                binding.checkbox.show()
                binding.checkbox.setImageResource(R.drawable.icon_tick_delete)
            }

            2 -> {
                binding.checkbox.show()
                binding.checkbox.setImageResource(R.drawable.icon_none_delete)
            }
        }
        binding.tvCountry.setOnClick {
            binding.tvCountry.isSelected = true
            if (binding.tvCountry.isFocused) {
                binding.tvCountry.clearFocus()
            } else {
                binding.tvCountry.requestFocus()
            }
        }
        // With a null timeZone no text is set, so a recycled row keeps the previous row's time and
        // offset.
        item.timeZone?.let { timeZone ->
            // Offset from UTC in whole hours
            val timeZoneOffset = TimeZone.getTimeZone(timeZone).rawOffset / 3600000
            binding.differenceTimeTxt.setTextColor(
                when {
                    TimeZone.getTimeZone(timeZone).rawOffset / 3600000 > 0 -> colorPositive
                    TimeZone.getTimeZone(timeZone).rawOffset / 3600000 < 0 -> colorNegative
                    else -> colorNeutral
                }
            )


            // The raw zone id is shown, and the time below is padded to two digits, so 7:05
            // becomes "07:05".
            binding.tvCountry.text = timeZone
            // The zone is read the way the picker lists it, so old short ids such as "EST" work
            // too (ZoneId.of rejects them).
            binding.tvTime.text = LocalDateTime.now(TimeZone.getTimeZone(timeZone).toZoneId()).run {
                "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
            }
            // rawOffset is the standard offset in milliseconds without daylight saving, and Int
            // division truncates toward zero: +5:30 gives 19800000 / 3600000 = 5, shown "+5h" in
            // green, while -0:30 gives 0, shown neutral "0h".
            binding.differenceTimeTxt.text = when {
                timeZoneOffset == 0 -> "0h"
                timeZoneOffset > 0 -> "+${timeZoneOffset}h"
                else -> "${timeZoneOffset}h"
            }

        }

        // adapterPosition is read at tap time, so the index follows later moves, while item is the
        // entity captured at bind time.
        holder.itemView.setOnClick {
            onItemClick(holder.adapterPosition, item)
        }
        holder.itemView.setOnLongClickListener(ItemLongClickListener(this, holder, item))

        binding.tvCountry.setOnClick {
            binding.tvCountry.isSelected = true
            if (binding.tvCountry.isFocused) {
                binding.tvCountry.clearFocus()
            } else {
                binding.tvCountry.requestFocus()
            }
        }

    }

}
