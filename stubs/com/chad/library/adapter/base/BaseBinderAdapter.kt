// Stand-in for BaseRecyclerViewAdapterHelper 3.x: an adapter whose rows are drawn by one binder per
// item class (getItemBinder(viewType) = the binder of a view type).
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.ViewGroup
import app.listeners.ClickHandler
import app.listeners.LongClickHandler
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseBinderAdapter(list: MutableList<Any>? = null) : BaseQuickAdapter<Any, BaseViewHolder>(0, list) {
    private val types = HashMap<Class<*>, Int>()
    private val binders = SparseArray<BaseItemBinder<Any, BaseViewHolder>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> addItemBinder(cls: Class<T>, binder: BaseItemBinder<T, *>): BaseBinderAdapter {
        val type = types.getOrPut(cls) { types.size }
        binders.put(type, binder as BaseItemBinder<Any, BaseViewHolder>)
        return this
    }

    fun getItemBinder(viewType: Int): BaseItemBinder<Any, BaseViewHolder> = binders.get(viewType)

    /**
     * Indexes data with the raw position. The library's getItemViewType instead steps past a
     * header row before reading the item's type.
     */
    override fun getItemViewType(position: Int): Int = types.getValue(data[position].javaClass)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        val holder = getItemBinder(viewType).onCreateViewHolder(parent, viewType)
        holder.itemView.setOnClickListener(ClickHandler(0, holder, this))
        holder.itemView.setOnLongClickListener(LongClickHandler(0, holder, this))
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: Any) = getItemBinder(holder.itemViewType).convert(holder, item)
}
