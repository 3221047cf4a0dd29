/*
 * Dispatches a long click by an integer type code, using the same casting scheme as ClickHandler,
 * and returns whether the press was consumed. Codes 0 and 1 forward to the binder or provider for
 * the holder's view type and return its answer. Code 2 reports a file item outside edit mode and
 * always consumes the press. Any path without an early return yields false, so Android treats the
 * press as unhandled.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kl.sjkljshc.bean.FileItem
import com.kl.sjkljshc.ui.filemanage.FileManageAdapter
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

class LongClickHandler(
    private val type: Int,
    private val target: Any?,
    private val extra: Any?
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        when (type) {
            0 -> {
                val holder = target as BaseViewHolder
                val adapter = extra as BaseBinderAdapter
        
                val position = holder.bindingAdapterPosition
                // When the holder has no position, this falls through to return false.
                if (position != RecyclerView.NO_POSITION) {
                    return adapter.getItemBinder(holder.itemViewType).onLongClick(holder, view!!, adapter.data[position], position)
                }
            }
            1 -> {
                val holder = target as BaseViewHolder
                val adapter = extra as BaseProviderMultiAdapter<*>
        
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    return ((adapter.itemProviders.value).get(holder.itemViewType) as BaseItemProvider<Any?>)
                        .onLongClick(holder, view!!, adapter.data.get(position), position)
                }
            }
            // Returning true even in edit mode consumes the press, so Android does not also
            // deliver a normal click for it.
            2 -> {
                val adapter = target as FileManageAdapter
                val item = extra as FileItem
                if (!adapter.isEditMode) {
                    adapter.onItemLongClick?.invoke(item)
                }
                return true
            }
            else -> {
                val adapter = target as MultiItemTypeAdapter<*>
                val holder = extra as ViewHolder
        
                // the listener does not handle long clicks
                if (adapter.onItemClickListener != null) {
                    holder.getAdapterPosition()
                    adapter.headersCount
                }
            }
        }
        // Reached by codes 0 and 1 when the holder has no position, and by every code other than
        // 0, 1 and 2.
        return false
    }
}
