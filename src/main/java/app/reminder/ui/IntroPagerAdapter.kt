/*
 * Binds each IntroEntity to one carousel page, and gives the base adapter a DiffUtil callback so
 * list updates are diffed page by page rather than redrawn wholesale.
 */
package app.reminder.ui

import androidx.recyclerview.widget.DiffUtil
import app.alarm.model.IntroEntity
import app.base.BaseBindingAdapter
import app.binding.CarouselItemBaseBinding
import com.norsadex.simplealarm.alarm.reminder.R

/**
 * One intro page per item: image, title and text.
 */
class IntroPagerAdapter : BaseBindingAdapter<IntroEntity, CarouselItemBaseBinding>(object : DiffUtil.ItemCallback<IntroEntity>() {
    /**
     * Page identity is the title alone, so two entities with the same title are diffed as one
     * page.
     */
    override fun areItemsTheSame(oldItem: IntroEntity, newItem: IntroEntity) = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: IntroEntity, newItem: IntroEntity) = oldItem == newItem
}) {
    override fun getLayoutId() = R.layout.item_carousel

    override fun bindItem(holder: BindingViewHolder<CarouselItemBaseBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.titleText.text = item.title
        holder.binding.contentText.text = item.content
        // A null icon skips setImageResource, leaving the image view as it already was.
        item.icon?.let { holder.binding.carouselImage.setImageResource(it) }
    }
}
