/*
 * Fills each row of a file-picker list. BaseQuickAdapter calls convert once for each bound
 * LocalFile, which sets the name, the size and then an icon. Image and video rows get a
 * Glide-loaded preview of the file itself. APK rows swap in the item's own label and icon.
 */
package com.kl.sjkljshc.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.PrefsUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.LayoutSelectBinding
import files.LocalFile

/**
 * Binds each LocalFile to a layout_select row, choosing the icon from the kind string PrefsUtils.getFileType
 * returns for the path.
 */
class SelectDialogAdapter(data: ArrayList<LocalFile>) :
    BaseQuickAdapter<LocalFile, BaseDataBindingHolder<LayoutSelectBinding>>(R.layout.layout_select, data) {

    /**
     * Runs on every bind, including recycled holders, so each branch of the when must set ivIcon.
     * Every branch does.
     */
    override fun convert(holder: BaseDataBindingHolder<LayoutSelectBinding>, item: LocalFile) {
        val binding = holder.dataBinding
        // If the holder has no data binding, the row is left as it was.
        binding?.let { b ->
            b.tvName.text = item.name
            b.tvSize.text = PrefsUtils.getFormattedFileSize(item.path)
            when (PrefsUtils.getFileType(item.path)) {
                "image" -> Glide.with(context).asDrawable().load(item.path).into(b.ivIcon)
                "video" -> Glide.with(context).asDrawable().load(item.path).into(b.ivIcon)
                "audio" -> b.ivIcon.setImageResource(R.mipmap.file_music_icon)
                "excel" -> b.ivIcon.setImageResource(R.mipmap.file_excel_icon)
                "ppt" -> b.ivIcon.setImageResource(R.mipmap.file_ppt_icon)
                "pdf" -> b.ivIcon.setImageResource(R.mipmap.file_pdf_icon)
                "apk" ->{
                    // Replaces the name set above with item.label, and the icon comes from
                    // item.icon rather than a bundled resource.
                    b.tvName.text = item.label
                    b.ivIcon.setImageDrawable(item.icon)
                }
                else -> b.ivIcon.setImageResource(R.mipmap.file_other_icon)
            }
        }
    }
}
