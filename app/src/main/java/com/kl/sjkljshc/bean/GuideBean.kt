/*
 * Wraps an optional resource id that can also be set after construction.
 */
package com.kl.sjkljshc.bean

class GuideBean() {
    constructor(resId: Int?) : this() {
        this.resId = resId
    }
    var resId: Int? = null
}
