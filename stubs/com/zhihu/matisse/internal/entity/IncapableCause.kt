// Stand-in for Matisse's IncapableCause (com.zhihu.matisse.internal.entity): only what PrefsUtils calls.
package com.zhihu.matisse.internal.entity

/** Why a picked item cannot be used, as a message to show. */
class IncapableCause(val message: String)
