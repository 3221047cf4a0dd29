// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): only the members this app
// calls, under the short names the app uses (h: item click owner, i: child click listener,
// k: child view ids, p(): empty view, q(list): replace the data).
package com.chad.library.adapter.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.FileItemClickListener2
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kl.sjkljshc.R
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = data ?: ArrayList()
    lateinit var context: Context
    var h: OnItemClickListener? = null
    var i: OnItemChildClickListener? = null
    val k = LinkedHashSet<Int>()
    private var hasEmptyView = false

    protected abstract fun convert(holder: VH, item: T)

    fun getItem(position: Int): T = data[position]

    /** Shows layout_empty_file in place of the rows while there is no data. */
    @SuppressLint("NotifyDataSetChanged")
    fun p() {
        hasEmptyView = true
        notifyDataSetChanged()
    }

    /** Replaces the data and refreshes the list. */
    @SuppressLint("NotifyDataSetChanged")
    fun q(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        notifyDataSetChanged()
    }

    private fun showsEmptyView() = hasEmptyView && data.isEmpty()

    override fun getItemCount(): Int = if (showsEmptyView()) 1 else data.size

    override fun getItemViewType(position: Int): Int = if (showsEmptyView()) EMPTY_VIEW else 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        if (viewType == EMPTY_VIEW) {
            return createBaseViewHolder(inflater.inflate(R.layout.layout_empty_file, parent, false))
        }
        val holder = createBaseViewHolder(inflater.inflate(layoutResId, parent, false))
        holder.itemView.setOnClickListener(FileItemClickListener2(holder, this, 0))
        for (id in k) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener(FileItemClickListener2(holder, this, 1))
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType != EMPTY_VIEW) convert(holder, data[position])
    }

    /** Builds the holder type named by the subclass (BaseViewHolder or BaseDataBindingHolder). */
    @Suppress("UNCHECKED_CAST")
    private fun createBaseViewHolder(view: View): VH {
        var cls: Class<*>? = javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && type.rawType == BaseQuickAdapter::class.java) {
                val arg = type.actualTypeArguments[1]
                val raw = (arg as? ParameterizedType)?.rawType ?: arg
                if (raw is Class<*>) return raw.getConstructor(View::class.java).newInstance(view) as VH
            }
            cls = cls.superclass
        }
        return BaseViewHolder(view) as VH
    }

    companion object {
        const val EMPTY_VIEW = 0x10000555
    }
}
