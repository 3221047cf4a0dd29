// Stand-in for EasyAdapter (com.lxj.easyadapter): only the members this app calls (item tap listener,
// header count, header / footer views by view type).
package com.lxj.easyadapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickHandler
import app.listeners.LongClickHandler
import app.ui.callbacks.GridSpanSizeLambda

abstract class MultiItemTypeAdapter<T>(val data: List<T>) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * This stub's listener gets only the position. EasyAdapter's listener also gets the tapped
     * view and its holder, and it has an onItemLongClick method as well.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var onItemClickListener: OnItemClickListener? = null
    val headerViews = SparseArray<View>()
    val footViews = SparseArray<View>()

    val headersCount: Int get() = headerViews.size()

    protected abstract fun createItemView(parent: ViewGroup): View
    protected abstract fun convert(holder: ViewHolder, item: T, position: Int)

    override fun getItemCount(): Int = headersCount + data.size + footViews.size()

    override fun getItemViewType(position: Int): Int = when {
        position < headersCount -> headerViews.keyAt(position)
        position >= headersCount + data.size -> footViews.keyAt(position - headersCount - data.size)
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        (headerViews.get(viewType) ?: footViews.get(viewType))?.let { return ViewHolder(it) }
        val holder = ViewHolder(createItemView(parent))
        holder.itemView.setOnClickListener(ClickHandler(5, this, holder))
        holder.itemView.setOnLongClickListener(LongClickHandler(3, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val index = position - headersCount
        if (index in data.indices) convert(holder, data[index], index)
    }

    /** In a grid, header and footer rows take the whole width. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val lookup = manager.spanSizeLookup
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                GridSpanSizeLambda(this@MultiItemTypeAdapter, 1).invoke(manager, lookup, position) as Int
        }
    }
}
