/*
 * Forwards a long press on a clock row to the owning adapter's onItemLongClick, passing the
 * holder's current position and the clock item.
 */
package app.alarm.ui

import android.view.View
import app.alarm.model.ClockEntity
import app.base.BaseBindingAdapter

class ItemLongClickListener(private val owner: WorldTimeAdapter, private val holder: BaseBindingAdapter.BindingViewHolder<*>, private val item: ClockEntity) :
    View.OnLongClickListener {
    /**
     * Returning true consumes the long press, so no ordinary click fires after it.
     */
    override fun onLongClick(v: View?): Boolean {
        owner.onItemLongClick(holder.adapterPosition, item)
        return true
    }
}
