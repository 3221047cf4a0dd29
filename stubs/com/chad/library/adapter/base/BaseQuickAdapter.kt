// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): only the members this app
// calls (item click owner, child click listener and view ids, empty view, setList).
package com.chad.library.adapter.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.RowClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = data ?: ArrayList()
    lateinit var context: Context
    var onItemClickListener: OnItemClickListener? = null
    var onItemChildClickListener: OnItemChildClickListener? = null
    val childClickViewIds = LinkedHashSet<Int>()
    private var emptyLayoutResId = 0

    protected abstract fun convert(holder: VH, item: T)

    fun getItem(position: Int): T = data[position]

    /** Shows the layout [layoutResId] in place of the rows while there is no data. */
    @SuppressLint("NotifyDataSetChanged")
    fun setEmptyView(layoutResId: Int) {
        emptyLayoutResId = layoutResId
        notifyDataSetChanged()
    }

    /** Replaces the data and refreshes the list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        notifyDataSetChanged()
    }

    private fun showsEmptyView() = emptyLayoutResId != 0 && data.isEmpty()

    /**
     * Counts only the data rows, or the single empty-view row while the data is empty. Unlike
     * BaseRecyclerViewAdapterHelper, this stub never adds header, footer or load-more rows to the
     * count.
     */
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
            return createBaseViewHolder(inflater.inflate(emptyLayoutResId, parent, false))
        }
        val holder = createBaseViewHolder(inflater.inflate(layoutResId, parent, false))
        holder.itemView.setOnClickListener(RowClickListener(holder, this, 0))
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener(RowClickListener(holder, this, 1))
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
