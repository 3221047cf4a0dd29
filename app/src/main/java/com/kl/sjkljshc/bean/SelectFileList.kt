package com.kl.sjkljshc.bean

import files.FileItem2

/**
 * Selected files tagged with a type code; the list is mutable and shared by reference.
 */
data class SelectFileList(
    val type: Int,
    val list: MutableList<FileItem2>
)
