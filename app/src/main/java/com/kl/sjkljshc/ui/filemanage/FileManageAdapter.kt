/*
 * Binds FileItem rows into a RecyclerView list and adds an edit mode for choosing several rows.
 * Callers replace items as a whole and switch isEditMode, and each assignment redraws the list.
 * The selection is held as file paths in selectedPaths, which outlives a new items list but is
 * emptied when edit mode ends; checkedItems maps it back to the current rows. Taps, long presses
 * and the open button get listener objects that are built at each bind with this adapter and the
 * row's item.
 */
package com.kl.sjkljshc.ui.filemanage

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ClickHandler
import app.listeners.FileItemClickListener
import app.listeners.LongClickHandler
import com.bumptech.glide.PrefsUtils
import com.kl.sjkljshc.R
import com.kl.sjkljshc.bean.FileItem
import com.kl.sjkljshc.databinding.ItemFileManageBinding

/**
 * Both setters redraw every row with notifyDataSetChanged rather than narrower updates, and the
 * annotation silences the lint warning about that.
 */
@SuppressLint("NotifyDataSetChanged")
class FileManageAdapter : RecyclerView.Adapter<FileManageAdapter.Holder>() {
    var items: List<FileItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Leaving edit mode drops the selection. */
    var isEditMode = false
        set(value) {
            field = value
            if (!value) selectedPaths.clear()
            notifyDataSetChanged()
        }
    /**
     * Keyed by filePath, so two items with the same path share one check state. A path stays
     * selected across a new items list until edit mode is left.
     */
    val selectedPaths = mutableSetOf<String>()
    /**
     * Only paths found in the current items count, so a selected path whose row was filtered out
     * is not returned.
     */
    val checkedItems: List<FileItem> get() = items.filter { it.filePath in selectedPaths }

    var onItemClick: ((FileItem) -> Unit)? = null
    /** The row's 打开 button: the same callback as a row tap, but also in edit mode. */
    val onItemTap get() = onItemClick
    var onItemLongClick: ((FileItem) -> Unit)? = null
    /**
     * Typed to return Any? so that a lambda with any result type can be stored.
     */
    var onSelectionChanged: (() -> Any?)? = null

    class Holder(val binding: ItemFileManageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_file_manage, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvName.text = item.fileName
        binding.tvSize.text = PrefsUtils.formatFileSize(item.fileSize)
        // Visibility and check state are set on both branches because a recycled holder keeps
        // whatever the previous row set.
        binding.tvFavoriteMark.visibility = if (item.isFavorite) View.VISIBLE else View.GONE
        binding.checkBox.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.checkBox.isChecked = item.filePath in selectedPaths
        // New listeners are made at each bind so they hold this row's item and not the one a
        // recycled holder showed before.
        binding.root.setOnClickListener(FileItemClickListener(this, item, binding))
        binding.root.setOnLongClickListener(LongClickHandler(2, this, item))
        binding.btnOpenFile.setOnClickListener(ClickHandler(4, this, item))
    }
}
