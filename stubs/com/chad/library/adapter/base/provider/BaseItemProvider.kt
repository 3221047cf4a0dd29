// Stand-in for BaseRecyclerViewAdapterHelper 3.x: one row kind of a BaseProviderMultiAdapter.
package com.chad.library.adapter.base.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemProvider<T> {
    abstract val itemViewType: Int
    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
    abstract fun convert(helper: BaseViewHolder, item: T)
    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}
    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false
}
