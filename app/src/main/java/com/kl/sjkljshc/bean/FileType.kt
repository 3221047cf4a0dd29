/*
 * Lists file categories with display labels. fromExtension matches an extension
 * case-insensitively, and any unknown one falls to DOCUMENT, e.g. "ZIP" gives DOCUMENT and "JPG"
 * gives IMAGE.
 */
package com.kl.sjkljshc.bean

import java.util.Locale

enum class FileType(val label: String) {
    ALL("全部"),
    IMAGE("图片"),
    VIDEO("视频"),
    DOCUMENT("文档"),
    MUSIC("音乐"),
    APK("安装包");
    companion object {
        fun fromExtension(ext: String): FileType = when (ext.lowercase(Locale.ROOT)) {
            "jpg", "png", "jpeg", "gif", "webp", "bmp" -> IMAGE
            "mp4", "avi", "mkv", "mov", "flv", "3gp" -> VIDEO
            "mp3", "wav", "aac", "flac", "ogg", "m4a" -> MUSIC
            "apk" -> APK
            "pdf", "doc", "docx", "ppt","pptx", "txt", "xls" ,"xlsx"-> DOCUMENT
            else -> DOCUMENT
        }
    }
}
