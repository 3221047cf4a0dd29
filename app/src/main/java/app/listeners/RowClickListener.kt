/*
 * Turns a row tap into either a child click on the adapter or selection logic for the list's
 * owning fragment. Row taps read the fragment and its kind from a FragmentTag stored as the
 * adapter's item click listener. File tabs flip a LocalFile's selected flag, redraw the row and
 * post the full selection on EventBus. Record tabs flip a row only in select mode and otherwise
 * open its file.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.PrefsUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kl.sjkljshc.bean.SelectFileList
import com.kl.sjkljshc.ui.file.ApkFragment
import com.kl.sjkljshc.ui.file.DocumentFragment
import com.kl.sjkljshc.ui.file.MusicFragment
import com.kl.sjkljshc.ui.file.ReceiveFragment
import com.kl.sjkljshc.ui.file.SendFragment
import com.kl.sjkljshc.ui.file.OtherFileFragment
import record.ReceiveItem
import record.SendItem
import callbacks.FragmentTag
import org.greenrobot.eventbus.EventBus
import files.LocalFile

/**
 * Row click listener: kind 0 handles the click for the fragment that owns the list,
 * any other kind forwards it to the adapter's child click listener.
 */
class RowClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseQuickAdapter<*, *>,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> clickItem(view, 0)
            else -> clickChild(view,0)
        }
    }

    private fun clickChild(view: View, offset: Int) {
        val position = viewHolder.bindingAdapterPosition
        // NO_POSITION: the holder is detached or its position is pending layout, so the click is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Subtracting offset turns the adapter position into a data index; with offset 0, position
        // 3 reads data[3].
        val mPosition = position - offset

        // With no child click listener set, the tap does nothing.
        adapter.onItemChildClickListener?.onItemChildClick(adapter, view, mPosition)
    }

    private fun clickItem(view: View, offset: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val mPosition = position - offset

        // The item click listener is never invoked here; it only carries the owning fragment and
        // kind, and a missing one drops the tap.
        val tag = adapter.onItemClickListener ?: return

        // Any other OnItemClickListener type makes this cast throw, so lists using this class must
        // set a FragmentTag.
        tag as FragmentTag
        // Kind 2 is the music tab, 1 documents, 0 APKs, 4 sent records, 3 received records, and
        // any other value the other-files tab.
        when (tag.kind) {
            2 -> {
                // The fragment's adapter is dereferenced with !!, so the tab must have one; the
                // flag flips in place, so a first tap selects and a second deselects.
                val fragment = tag.fragment as MusicFragment

                (fragment.adapter!!.data[mPosition] as LocalFile).selected =
                    !(fragment.adapter!!.data[mPosition] as LocalFile).selected

                // Only the tapped row is rebound to show its new state.
                fragment.adapter?.notifyItemChanged(mPosition)

                // The whole adapter is filtered, so the event carries every selected file, not
                // just this one; a null adapter posts an empty list.
                val selectList =
                    fragment.adapter?.data?.filter { (it as LocalFile).selected }
                        ?: listOf()

                // The first argument of SelectFileList tells receivers which list the selection
                // came from: 2 here, 3 for kind 1, 4 for kind 0, 5 for the fallback.
                EventBus.getDefault().post(
                    SelectFileList(
                        2,
                        selectList.toMutableList()
                    )
                )
            }

            1 -> {
                val documentFragment = tag.fragment as DocumentFragment

                (documentFragment.adapter!!.data[mPosition] as LocalFile).selected =
                    !(documentFragment.adapter!!.data[mPosition] as LocalFile).selected

                documentFragment.adapter?.notifyItemChanged(mPosition)

                val selectList = documentFragment.adapter?.data
                    ?.filter { (it as LocalFile).selected } ?: listOf()

                EventBus.getDefault().post(
                    SelectFileList(
                        3,
                        selectList.toMutableList()
                    )
                )
            }

            0 -> {
                val fragment = tag.fragment as ApkFragment

                (fragment.adapter!!.data[mPosition] as LocalFile).selected =
                    !(fragment.adapter!!.data[mPosition] as LocalFile).selected

                fragment.adapter?.notifyItemChanged(mPosition)

                val selectList =
                    fragment.adapter?.data?.filter { (it as LocalFile).selected }
                        ?: listOf()

                EventBus.getDefault().post(
                    SelectFileList(
                        4,
                        selectList.toMutableList()
                    )
                )
            }

            4 -> {
                val sendFragment = tag.fragment as SendFragment
                // A null adapter counts as not in select mode and falls through to opening the
                // file.
                if (sendFragment.adapter?.selectMode == true) {
                    (sendFragment.adapter!!.data[mPosition] as SendItem).isSelected =
                        !(sendFragment.adapter!!.data[mPosition] as SendItem).isSelected

                    sendFragment.adapter?.notifyItemChanged(mPosition)

                } else {
                    // The row comes from this listener's own adapter, not the fragment's, and its
                    // stored path is opened with the fragment's context.
                    val item = adapter.getItem(mPosition) as SendItem

                    PrefsUtils.openFile(sendFragment.requireContext(), item.filePath)
                }
            }

            3 -> {
                val receiveFragment = tag.fragment as ReceiveFragment
                if (receiveFragment.adapter?.selectMode == true) {
                    (receiveFragment.adapter!!.data[mPosition] as ReceiveItem).isSelected =
                        !(receiveFragment.adapter!!.data[mPosition] as ReceiveItem).isSelected

                    receiveFragment.adapter?.notifyItemChanged(mPosition)
                } else {
                    val item = adapter.getItem(mPosition) as ReceiveItem

                    PrefsUtils.openFile(receiveFragment.requireContext(), item.filePath)
                }
            }

            else -> {
                // Any unmatched kind lands here, so its fragment must be an OtherFileFragment or
                // the cast throws.
                val otherFileFragment = tag.fragment as OtherFileFragment

                (otherFileFragment.adapter!!.data[mPosition] as LocalFile).selected =
                    !(otherFileFragment.adapter!!.data[mPosition] as LocalFile).selected

                otherFileFragment.adapter?.notifyItemChanged(mPosition)

                val selectList =
                    otherFileFragment.adapter?.data?.filter { (it as LocalFile).selected }
                        ?: listOf()

                EventBus.getDefault().post(
                    SelectFileList(
                        5,
                        selectList.toMutableList()
                    )
                )
            }
        }
    }
}
