/*
 * Lists languages and marks one selected row with a check image. Rows are matched by code and
 * rebound when their record no longer equals the old one. The selection lives in selectedPosition.
 * A tap first reports the item through onItemSelected, then moves the selection and rebinds both
 * the old and the new row.
 */
package app.alarm.ui

import android.graphics.Typeface
import app.alarm.model.LanguageEntity
import app.base.BaseBindingAdapter
import app.binding.LangItemBaseBinding
import androidx.recyclerview.widget.DiffUtil
import com.norsadex.simplealarm.alarm.reminder.R
import helpers.setOnClick

class LanguageAdapter : BaseBindingAdapter<LanguageEntity, LangItemBaseBinding>( object : DiffUtil.ItemCallback<LanguageEntity>() {
    override fun areContentsTheSame(oldItem: LanguageEntity, newItem: LanguageEntity): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: LanguageEntity, newItem: LanguageEntity): Boolean {
        return oldItem.code == newItem.code
    }
}) {
    override fun getLayoutId(): Int {
        return R.layout.item_multi_lang
    }

    // -1 stands for no selection; a host may set an index here to preselect a row before binding.
    var selectedPosition = -1

    var onItemSelected: (Int, LanguageEntity) -> Unit = NoOpSelectListener

    override fun bindItem(holder: BindingViewHolder<LangItemBaseBinding>, position: Int) {
        val item = getItem(holder.adapterPosition)
        holder.binding.apply {
            // The check follows the row index rather than the language code, so it marks whichever
            // language currently sits at that index.
            if (holder.adapterPosition == selectedPosition) {
                itemCheck.setImageResource(R.drawable.checked)
                itemName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            } else {
                itemCheck.setImageResource(R.drawable.not_checked)
                itemName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            }

            itemName.text = item.name
            // When avatar is null, itemAvatar keeps whatever image the recycled view had.
            item.avatar?.let {
                itemAvatar.setImageResource(it)
            }

            root.setOnClick {
                // The callback gets the position captured when the row was bound, while the
                // selection uses the holder's position at tap time.
                onItemSelected.invoke(position, item)
                // The old index is saved before it is overwritten so both rows rebind. For
                // example, with selection at 2 and a tap on 5, row 2 loses its check and row 5
                // gains it.
                val previousSelectedPosition = selectedPosition
                selectedPosition = holder.adapterPosition
                notifyItemChanged(previousSelectedPosition)
                notifyItemChanged(selectedPosition)
            }


        }
    }
}
