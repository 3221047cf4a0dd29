/*
 * Immutable value pairing an integer type with a mutable LocalFile list.
 */
package com.kl.sjkljshc.bean

import files.LocalFile

data class SelectFileList(
    val type: Int,
    val list: MutableList<LocalFile>
)
