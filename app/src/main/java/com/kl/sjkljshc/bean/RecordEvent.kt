/*
 * Immutable event value pairing a send flag with an integer type.
 */
package com.kl.sjkljshc.bean

data class RecordEvent(
    val isSend: Boolean,
    val type: Int
)
