/*
 * Wraps a continuation so that only the first resumeWith reaches the delegate and later results
 * are dropped; its context is the delegate's.
 */
package continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class PendingContinuationImpl<in T>(private val delegate: Continuation<T>) : PendingContinuation<T> {
    private var resumed = false

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        if (resumed) return
        resumed = true
        delegate.resumeWith(result)
    }
}
