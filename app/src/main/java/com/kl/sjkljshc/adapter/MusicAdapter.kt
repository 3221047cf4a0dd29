/*
 * Binds each LocalFile to an audio row with a fixed music icon, the file name, the size read from
 * the path and a tick that mirrors the selected flag.
 */
package com.kl.sjkljshc.adapter

import com.bumptech.glide.PrefsUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.LayoutMusicBinding
import files.LocalFile

/** Rows of the audio tab: name, size and the tick of the selected state. */
class MusicAdapter(data: ArrayList<LocalFile>) :
    BaseQuickAdapter<LocalFile, BaseDataBindingHolder<LayoutMusicBinding>>(R.layout.layout_music, data) {

    override fun convert(holder: BaseDataBindingHolder<LayoutMusicBinding>, item: LocalFile) {
        val b = holder.dataBinding ?: return
        b.ivIcon.setImageResource(R.mipmap.file_music_icon)
        b.tvName.text = item.name
        b.tvSize.text = PrefsUtils.getFormattedFileSize(item.path)
        // Set on every bind, both ways, so a recycled row never keeps the tick of its previous
        // item.
        b.ivSelect.setImageResource(if (item.selected) R.mipmap.select_p else R.mipmap.select_n)
    }
}
