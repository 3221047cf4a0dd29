/*
 * Claims the first offered value and refuses every later one. completeAccept hands the value to
 * onValue, and offerResult returns the PrefsUtils success token.
 */
package core.deferred

import com.bumptech.glide.PrefsUtils

/** Takes one value, handing it to onValue. */
class ReceiveHandler(private val onValue: (Any?) -> Unit) : PendingReceiver {
    private var claimed = false

    override fun tryAccept(value: Any?): Any? {
        if (claimed) return null
        claimed = true
        return PrefsUtils.resumeToken
    }

    override fun completeAccept(value: Any?) = onValue(value)

    override fun offerResult(): Any? = PrefsUtils.offerSuccessToken
}
