/*
 * RecyclerView list adapter base that inflates one data-binding layout per row and leaves filling
 * each row to the subclass's bindItem. List diffs run on a single-thread executor that each
 * adapter instance creates for itself. Failures while binding a row are printed and swallowed, so
 * one bad row does not stop the list.
 */
package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors

@Suppress("LeakingThis")
abstract class BaseBindingAdapter<T, B : ViewDataBinding>(itemCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseBindingAdapter.BindingViewHolder<B>>(
        AsyncDifferConfig.Builder(itemCallback)
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {
    abstract fun getLayoutId(): Int
    abstract fun bindItem(holder: BindingViewHolder<B>, position: Int)

    /** Shows [data]; a fresh copy is submitted so a list changed in place is diffed again. */
    fun setData(data: List<T>?) = submitList(data?.let { ArrayList(it) })

    class BindingViewHolder<B : ViewDataBinding>(val binding: B) :
        RecyclerView.ViewHolder(binding.root)

    final override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        // Uses holder.adapterPosition, not the position argument. It can be
        // RecyclerView.NO_POSITION (-1) while the holder is being removed, so bindItem must handle
        // it.
        runCatching { bindItem(holder, holder.adapterPosition) }.onFailure { it.printStackTrace() }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<B>(
            LayoutInflater.from(parent.context),
            getLayoutId(),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }
}
