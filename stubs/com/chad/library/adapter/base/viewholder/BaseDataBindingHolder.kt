// Stand-in for BaseRecyclerViewAdapterHelper 3.x: a row holder with the row's data binding.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseDataBindingHolder<B : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val dataBinding: B? = DataBindingUtil.bind(view)
}
