package com.kl.sjkljshc.bean

/**
 * 实体：接收记录
 */
data class FileItem(
    val fileName: String,
    val filePath: String,
    val fileSize: Long,        // 字节
    val fileType: FileType,
    val receiveTime: Long,     // 时间戳
    val deviceName: String,    // 来自哪台设备
    val isFavorite: Boolean = false
)
