// Stand-in for BaseRecyclerViewAdapterHelper 3.x: one row kind of a BaseBinderAdapter.
package com.chad.library.adapter.base.binder

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemBinder<T, VH : BaseViewHolder> {
    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun convert(holder: VH, data: T)
    open fun onClick(holder: VH, view: View, data: T, position: Int) {}
    open fun onLongClick(holder: VH, view: View, data: T, position: Int): Boolean = false
}
