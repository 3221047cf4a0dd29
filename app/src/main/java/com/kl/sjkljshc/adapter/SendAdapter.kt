/*
 * Binds send-history rows: each SendItem shows its send time, the target device's name, the file
 * name, its size and a type icon, plus a selection marker while selectMode is on. selectMode is a
 * plain property read only inside convert, so after it changes, visible rows show the new state
 * only once they are bound again. APK rows are parsed through AppUtils.getApkInfo during binding.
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
import record.SendItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SendAdapter(data: ArrayList<SendItem>) :
    BaseQuickAdapter<SendItem, BaseDataBindingHolder<LayoutSendBinding>>(R.layout.layout_send, data) {

    // 当前是否处于“编辑模式”
    var selectMode = false

    override fun convert(holder: BaseDataBindingHolder<LayoutSendBinding>, item: SendItem) {
        val binding = holder.dataBinding
        binding?.let { b ->
            // 1. 格式化时间
            val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            // Date takes item.time as epoch milliseconds, e.g. a time of 0 shows as 1970/01/01
            // 08:00:00 on a device in UTC+8.
            val timeText = formatter.format(Date(item.time))
            b.tvTime.text = timeText
            b.tvDevice.text = "发送给"+item.deviceName
            // 2. 文件名、大小、图标
            b.tvName.text = item.fileName
            // Size is looked up by PrefsUtils from the path, not taken from any size field on the
            // item.
            b.tvSize.text = PrefsUtils.getFormattedFileSize(item.filePath)

            when (PrefsUtils.getFileType(item.filePath)) {
                "image" -> {
                    Glide.with(context).asDrawable().load(item.filePath).into(b.ivIcon)
                }
                "video" -> {
                    Glide.with(context).asDrawable().load(item.filePath).into(b.ivIcon)
                }
                "audio" -> {
                    b.ivIcon.setImageResource(R.mipmap.file_music_icon)
                }
                "pdf" -> {
                    b.ivIcon.setImageResource(R.mipmap.file_pdf_icon)
                }
                "ppt" -> {
                    b.ivIcon.setImageResource(R.mipmap.file_ppt_icon)
                }
                "apk" -> {
                    val packageManager = context.packageManager
                    val file = File(item.filePath)
                    // The APK is parsed on every bind; if AppUtils.getApkInfo returns null, the name stays
                    // fileName and the icon falls back to the generic file icon.
                    val apkFileInfo = AppUtils.getApkInfo(context, file, packageManager)
                    apkFileInfo?.let {
                        b.tvName.text = it.label
                        b.ivIcon.setImageDrawable(it.icon)
                    } ?: b.ivIcon.setImageResource(R.mipmap.file_other_icon)
                }
                "excel" -> {
                    b.ivIcon.setImageResource(R.mipmap.file_excel_icon)
                }
                else -> {
                    b.ivIcon.setImageResource(R.mipmap.file_other_icon)
                }
            }

            // 3. 多选：根据选中态显示 icon
            if (selectMode) {
                b.ivSelect.visibility = View.VISIBLE
                b.ivSelect.setImageResource(
                    if (item.isSelected) R.mipmap.select_p else R.mipmap.select_n
                )
            } else {
                b.ivSelect.visibility = View.GONE
            }
        }
    }
}
