package com.kl.sjkljshc.bean

import files.LocalFile

/** 传输列表 */
data class SendFileList(val list: MutableList<LocalFile>)
