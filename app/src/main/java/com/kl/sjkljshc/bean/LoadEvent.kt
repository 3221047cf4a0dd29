/*
 * Carries a single flag saying whether loading should be shown.
 */
package com.kl.sjkljshc.bean

data class LoadEvent(
    val show:Boolean,
)
