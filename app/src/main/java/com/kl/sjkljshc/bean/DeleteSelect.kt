/*
 * Pairs a delete-everything flag with one path to delete.
 */
package com.kl.sjkljshc.bean

data class DeleteSelect(
    val isDeleteAll:Boolean,
    val deletePath:String
)
