package com.kl.sjkljshc.adapter

import com.bumptech.glide.PrefsUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.LayoutApkBinding
import files.LocalFile

/** Rows of the apk tab: the app's icon and label (the file name when the archive has none), size and the selected tick. */
class ApkAdapter(data: ArrayList<LocalFile>) :
    BaseQuickAdapter<LocalFile, BaseDataBindingHolder<LayoutApkBinding>>(R.layout.layout_apk, data) {

    /**
     * A holder without a binding leaves the row as it was.
     */
    override fun convert(holder: BaseDataBindingHolder<LayoutApkBinding>, item: LocalFile) {
        val b = holder.dataBinding ?: return
        // Both branches set the icon, because a recycled row would otherwise keep the previous
        // item's drawable.
        if (item.icon != null) b.ivIcon.setImageDrawable(item.icon) else b.ivIcon.setImageResource(R.mipmap.file_other_icon)
        b.tvName.text = item.label ?: item.name
        b.tvSize.text = PrefsUtils.getFormattedFileSize(item.path)
        b.ivSelect.setImageResource(if (item.selected) R.mipmap.select_p else R.mipmap.select_n)
    }
}
