// Stand-in for BaseRecyclerViewAdapterHelper 3.x: an adapter whose rows are drawn by item providers
// (itemProviders = the providers by view type).
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.ViewGroup
import app.listeners.ClickHandler
import app.listeners.LongClickHandler
import app.listeners.ObjectFactory
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseProviderMultiAdapter<T>(list: MutableList<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(0, list) {
    @Suppress("UNCHECKED_CAST")
    val itemProviders: Lazy<SparseArray<BaseItemProvider<T>>> =
        lazy { ObjectFactory.sparseArrayFactory() as SparseArray<BaseItemProvider<T>> }

    protected abstract fun getItemType(data: List<T>, position: Int): Int

    /**
     * Only stores the provider under its itemViewType. The library's addItemProvider first calls
     * provider.setAdapter(this), which this stub skips.
     */
    fun addItemProvider(provider: BaseItemProvider<T>) = itemProviders.value.put(provider.itemViewType, provider)

    override fun getItemViewType(position: Int): Int = getItemType(data, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        val holder = itemProviders.value.get(viewType).onCreateViewHolder(parent, viewType)
        holder.itemView.setOnClickListener(ClickHandler(1, holder, this))
        holder.itemView.setOnLongClickListener(LongClickHandler(1, holder, this))
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: T) = itemProviders.value.get(holder.itemViewType).convert(holder, item)
}
