/*
 * Binds each LocalFile to a file row; the icon comes from the type string that
 * PrefsUtils.getFileType returns for the path, and the size is read from the path at each bind.
 */
package com.kl.sjkljshc.adapter

import com.bumptech.glide.PrefsUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.LayoutFileBinding
import files.LocalFile

/** Rows of the document and other-files tabs: an icon by kind, name, size and the selected tick. */
class FileAdapter(data: ArrayList<LocalFile>) :
    BaseQuickAdapter<LocalFile, BaseDataBindingHolder<LayoutFileBinding>>(R.layout.layout_file, data) {

    override fun convert(holder: BaseDataBindingHolder<LayoutFileBinding>, item: LocalFile) {
        // A holder without a binding leaves the row untouched.
        val b = holder.dataBinding ?: return
        // Only "excel", "ppt" and "pdf" get an icon of their own; any other type string falls to
        // the generic icon.
        b.ivIcon.setImageResource(
            when (PrefsUtils.getFileType(item.path)) {
                "excel" -> R.mipmap.file_excel_icon
                "ppt" -> R.mipmap.file_ppt_icon
                "pdf" -> R.mipmap.file_pdf_icon
                else -> R.mipmap.file_other_icon
            }
        )
        b.tvName.text = item.name
        b.tvSize.text = PrefsUtils.getFormattedFileSize(item.path)
        b.ivSelect.setImageResource(if (item.selected) R.mipmap.select_p else R.mipmap.select_n)
    }
}
