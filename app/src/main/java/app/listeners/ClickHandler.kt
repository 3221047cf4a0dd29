/*
 * Dispatches a view click by an integer type code, and target and extra are cast to whatever that
 * code expects, so a mismatched pair fails with ClassCastException when the click happens. Codes 0
 * and 1 forward the click to the binder or item provider registered for the holder's view type.
 * Codes 2 and 3 dismiss a dialog and then run its callback. Codes 4 and 5 report an item to
 * adapter callbacks, code 6 triggers back navigation, and any other code re-sends the click to a
 * listener using a title bar's left view.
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
import com.svkj.basemvvm.base.BaseActivity
import com.svkj.lib_common.view.PublicTitleBar
import dialog.DialogCallback
import dialog.DialogHolder
import helpers.ActivityHelper

class ClickHandler(
    private val type: Int,
    private val target: Any?,
    private val extra: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val holder = target as BaseViewHolder
                val adapter = extra as BaseBinderAdapter
        
                val position = holder.bindingAdapterPosition
                // A holder that is not bound or is being removed reports NO_POSITION, so the click
                // is dropped rather than indexing data with -1.
                if (position != RecyclerView.NO_POSITION) {
                    adapter.getItemBinder(holder.itemViewType).onClick(holder, view!!, adapter.data[position], position)
                }
            }
            // Same flow as code 0, but the handler is looked up in the adapter's itemProviders by
            // view type.
            1 -> {
                val holder = target as BaseViewHolder
                val adapter = extra as BaseProviderMultiAdapter<*>
        
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    ((adapter.itemProviders.value).get(holder.itemViewType) as BaseItemProvider<Any?>)
                        .onClick(holder, view!!, adapter.data.get(position), position)
                }
            }
            // The dialog is dismissed before the callback runs, and the holder's dialog must not
            // be null here or the !! throws.
            2 -> {
                val holder = target as DialogHolder
                val callback = extra as DialogCallback?
                holder.dialog!!.dismiss()
                callback?.onConfirm()
            }
            // Same as code 2, but the callback is a plain Kotlin function rather than a
            // DialogCallback.
            3 -> {
                val holder = target as DialogHolder
                val callback = extra as (() -> Unit)?
                holder.dialog!!.dismiss()
                callback?.invoke()
            }
            // The item arrives already bound, so no position lookup is needed, and nothing happens
            // while onItemTap is null.
            4 -> {
                val adapter = target as FileManageAdapter
                val item = extra as FileItem
                adapter.onItemTap?.invoke(item)
            }
            5 -> {
                val adapter = target as MultiItemTypeAdapter<*>
                val holder = extra as ViewHolder
        
                val listener = adapter.onItemClickListener
                if (listener != null) {
                    // Subtracts adapter.headersCount from the adapter position before reporting it; e.g.
                    // adapter position 3 and headersCount of 1 gives 2.
                    val position = holder.getAdapterPosition() - adapter.headersCount
                    listener.onItemClick(position)
                }
            }
            // Delegates to the activity's own back handling.
            6 -> {
                val activity = target as BaseActivity
                val helper = extra as ActivityHelper
                activity.onBackPressed()
            }
            else -> {
                val listener = target as View.OnClickListener
                val titleBar = extra as PublicTitleBar
                listener.onClick(titleBar.leftView)
            }
        }
    }
}
