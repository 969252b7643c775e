/*
 * Binds a list of alarm records into recycler rows. Each row shows the on/off icon and background,
 * either an every-day label or a strip of seven day markers, a zero-padded time and an optional
 * label. A DiffUtil callback matches rows by id and rebinds a row when its record no longer equals
 * the old one. Taps on the switch, the row and the remove button are passed to three replaceable
 * callback properties, each of which starts as a no-op object.
 */
package app.alarm.ui

import android.content.Context
import android.view.View
import app.alarm.model.AlarmEntity
import app.base.BaseBindingAdapter
import app.binding.AlarmItemBaseBinding
import androidx.recyclerview.widget.DiffUtil
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.ViewUtils
import helpers.setOnClick

class AlarmAdapter(private val context: Context) :
    BaseBindingAdapter<AlarmEntity, AlarmItemBaseBinding>(
        object : DiffUtil.ItemCallback<AlarmEntity>() {
            override fun areContentsTheSame(oldItem: AlarmEntity, newItem: AlarmEntity): Boolean {
                return oldItem == newItem
            }

            /**
             * Identity is the id alone, so an alarm edited under the same id counts as the same
             * row, and areContentsTheSame then decides whether it rebinds.
             */
            override fun areItemsTheSame(oldItem: AlarmEntity, newItem: AlarmEntity): Boolean {
                return oldItem.id == newItem.id
            }
        }
    ){

    override fun getLayoutId(): Int  = R.layout.item_alarm_view

    // The item is read through holder.adapterPosition, not the position argument. Every visible
    // property is set on each bind, because a recycled row would otherwise keep the previous
    // alarm's state.
    override fun bindItem(holder: BindingViewHolder<AlarmItemBaseBinding>, position: Int) {
        val item = getItem(holder.adapterPosition)
        holder.binding.apply {
            switchTime.setImageResource(
                if (item.isOn) R.drawable.icon_start_slarm else R.drawable.icon_off_alarm)

            rootLayout.setBackgroundResource(
                if (!item.isOn) R.drawable.custom_background_none_alarm else R.drawable.custom_background_alarm_view)

            // Exactly seven entries show the every-day label. A null list gives a null size, which
            // is not 7, so it shows the strip with no day selected.
            if (item.days?.size == 7) {
                ViewUtils.show(everydayTxt)
                ViewUtils.hide(dateSelectView.root)
            } else {
                // Every day is reset to the unselected look first, because a recycled row may
                // still show another alarm's selections; the loop then flips only the listed days.
                ViewUtils.hide(everydayTxt)
                ViewUtils.show(dateSelectView.root)
                ViewUtils.hide(dateSelectView.mondaySelect)
                ViewUtils.show(dateSelectView.monday)
                ViewUtils.hide(dateSelectView.tuesdaySelect)
                ViewUtils.show(dateSelectView.tuesday)
                ViewUtils.hide(dateSelectView.wednesdaySelect)
                ViewUtils.show(dateSelectView.wednesday)
                ViewUtils.hide(dateSelectView.thursdaySelect)
                ViewUtils.show(dateSelectView.thursday)
                ViewUtils.hide(dateSelectView.fridaySelect)
                ViewUtils.show(dateSelectView.friday)
                ViewUtils.hide(dateSelectView.saturdaySelect)
                ViewUtils.show(dateSelectView.saturday)
                ViewUtils.hide(dateSelectView.sundaySelect)
                ViewUtils.show(dateSelectView.sunday)
                // Day numbers run from 1 = Sunday to 7 = Saturday
                item.days?.forEach { index ->
                    when (index) {
                        // Values outside 1..7 match no branch and are skipped. For example, days
                        // [2, 4] mark Monday and Wednesday as selected and leave the other five
                        // plain.
                        1 -> {
                            ViewUtils.show(dateSelectView.sundaySelect)
                            ViewUtils.hide(dateSelectView.sunday)
                        }

                        2 -> {
                            ViewUtils.show(dateSelectView.mondaySelect)
                            ViewUtils.hide(dateSelectView.monday)
                        }

                        3 -> {
                            ViewUtils.show(dateSelectView.tuesdaySelect)
                            ViewUtils.hide(dateSelectView.tuesday)
                        }

                        4 -> {
                            ViewUtils.show(dateSelectView.wednesdaySelect)
                            ViewUtils.hide(dateSelectView.wednesday)
                        }

                        5 -> {
                            ViewUtils.show(dateSelectView.thursdaySelect)
                            ViewUtils.hide(dateSelectView.thursday)
                        }

                        6 -> {
                            ViewUtils.show(dateSelectView.fridaySelect)
                            ViewUtils.hide(dateSelectView.friday)
                        }

                        7 -> {
                            ViewUtils.show(dateSelectView.saturdaySelect)
                            ViewUtils.hide(dateSelectView.saturday)
                        }
                    }
                }
            }

            // Hour 7 and minute 5 show as "07:05".
            timeTxt.text = "${item.alarmHour.toString().padStart(2, '0')}:${item.alarmMin.toString().padStart(2, '0')}"

            titleTxt.text = item.label
            // INVISIBLE keeps the label's layout space, so rows with and without a label keep the
            // same arrangement.
            titleTxt.visibility = if (item.label.isEmpty()) View.INVISIBLE else View.VISIBLE


            // Listeners are replaced on every bind, so a click reports the item bound most
            // recently. The position is read when the click happens.
            switchTime.setOnClick {
                onSwitchClick(holder.adapterPosition, item)
            }

            holder.itemView.setOnClick {
                onItemClick(holder.adapterPosition, item)
            }

            btnRemove.setOnClick {
                // This callback gets absoluteAdapterPosition, while the switch and row callbacks
                // get adapterPosition.
                onRemoveClick.invoke(holder.absoluteAdapterPosition, item)
            }
        }
    }

    // The click lambdas read these properties at click time, so assigning a new callback also
    // affects rows that are already bound.
    var onSwitchClick: (Int, AlarmEntity) -> Unit = NoOpSwitchListener
    var onItemClick: (Int, AlarmEntity) -> Unit = NoOpItemListener
    var onRemoveClick: (Int, AlarmEntity) -> Unit = NoOpRemoveListener
}
