package com.kl.sjkljshc.bean

import files.FileItem2

/** 传输列表 */
data class SendFileList(val list: MutableList<FileItem2>)
