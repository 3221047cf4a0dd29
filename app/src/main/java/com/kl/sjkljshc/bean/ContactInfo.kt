/*
 * Holds an id, a Long named contactInfo and a package name together.
 */
package com.kl.sjkljshc.bean

data class ContactInfo(
    val id: Int,
    val contactInfo: Long,
    val packageName: String
)
