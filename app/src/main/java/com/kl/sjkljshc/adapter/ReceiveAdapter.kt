/*
 * Binds each ReceiveItem to a row that shows when and from which device the file arrived, with its
 * name, size and an icon chosen by type. Images and videos get a Glide thumbnail of the file, and
 * apk files get their own label and icon. selectMode is read at each bind and decides whether the
 * tick shows.
 */
package com.kl.sjkljshc.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.AppUtils
import com.bumptech.glide.PrefsUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.LayoutSendBinding
import record.ReceiveItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Rows for received files, on the same layout as SendAdapter; selectMode shows the ticks. */
class ReceiveAdapter(data: ArrayList<ReceiveItem>) :
    BaseQuickAdapter<ReceiveItem, BaseDataBindingHolder<LayoutSendBinding>>(R.layout.layout_send, data) {

    /**
     * Only convert reads this, so a change reaches rows already on screen once they are bound
     * again.
     */
    var selectMode = false

    override fun convert(holder: BaseDataBindingHolder<LayoutSendBinding>, item: ReceiveItem) {
        val b = holder.dataBinding ?: return
        // item.time is read as epoch milliseconds and shown in the device's default locale and
        // time zone.
        b.tvTime.text = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(Date(item.time))
        b.tvDevice.text = "来自" + item.deviceName
        b.tvName.text = item.fileName
        b.tvSize.text = PrefsUtils.getFormattedFileSize(item.filePath)
        when (PrefsUtils.getFileType(item.filePath)) {
            "image", "video" -> Glide.with(context).asDrawable().load(item.filePath).into(b.ivIcon)
            "audio" -> b.ivIcon.setImageResource(R.mipmap.file_music_icon)
            "pdf" -> b.ivIcon.setImageResource(R.mipmap.file_pdf_icon)
            "ppt" -> b.ivIcon.setImageResource(R.mipmap.file_ppt_icon)
            "apk" -> AppUtils.getApkInfo(context, File(item.filePath), context.packageManager)?.let {
                // When getApkInfo returns info, its label replaces the file name set above. Only a
                // null result falls back to the generic icon, because the let block itself yields
                // Unit.
                b.tvName.text = it.label
                b.ivIcon.setImageDrawable(it.icon)
            } ?: b.ivIcon.setImageResource(R.mipmap.file_other_icon)
            "excel" -> b.ivIcon.setImageResource(R.mipmap.file_excel_icon)
            else -> b.ivIcon.setImageResource(R.mipmap.file_other_icon)
        }
        if (selectMode) {
            b.ivSelect.visibility = View.VISIBLE
            b.ivSelect.setImageResource(if (item.isSelected) R.mipmap.select_p else R.mipmap.select_n)
        } else {
            b.ivSelect.visibility = View.GONE
        }
    }
}
