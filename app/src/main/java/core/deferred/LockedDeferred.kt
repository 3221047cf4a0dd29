@file:Suppress("INVISIBLE_REFERENCE")

package core.deferred

import com.bumptech.glide.AppUtils
import com.bumptech.glide.PrefsUtils
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Single-slot deferred guarded by a ReentrantLock; storedValue holds PrefsUtils.emptyToken while empty, otherwise
 * the last completed value.
 */
class LockedDeferred<T>(
    onUndeliveredElement: ((value: T) -> Unit)?,
) : AbstractDeferred<T>(onUndeliveredElement) {
    val lock: ReentrantLock = ReentrantLock()
    var storedValue: Any? = PrefsUtils.emptyToken

    override fun complete(value: T): Any? {
        var receiver: PendingReceiver? = null
        lock.withLock {
            closedOrNull()?.let { return it }
            // Receivers are handed the value directly only while no value is buffered; otherwise
            // the new value replaces the stored one.
            if (storedValue === PrefsUtils.emptyToken) {
                while (true) {
                    val b = takeReceiver() ?: break
                    // A ClosedToken taken from the queue ends completion and is returned to the
                    // caller as the result.
                    if (b is ClosedToken) return b
                    if (b.tryAccept(value) != null) {
                        receiver = b
                        break
                    }
                }
            }
            if (receiver == null) {
                var undeliveredElementException: kotlinx.coroutines.internal.UndeliveredElementException? = null
                val current = storedValue
                // An overwritten value is passed to onUndeliveredElement; any resulting exception is
                // thrown only after storedValue is updated.
                if (current !== PrefsUtils.emptyToken) {
                    undeliveredElementException = onUndeliveredElement?.let { AppUtils.callUndeliveredElementHandler(it, current, null) }
                }
                storedValue = value
                undeliveredElementException?.let { throw it }
                return PrefsUtils.offerSuccessToken
            }
        }
        // The waiting receiver is resumed after the lock has been released.
        val accepted = receiver!!
        // Resuming outside the lock keeps receiver code from running while other threads are
        // blocked on it.
        accepted.completeAccept(value)
        return accepted.offerResult()
    }

    override val isPending: Boolean
        get() = lock.withLock { storedValue === PrefsUtils.emptyToken }

    override val isCompletedExceptionally: Boolean
        get() = false

    override val isCancelled: Boolean
        get() = false

    override val isCancelling: Boolean
        get() = false

    /**
     * Drops the buffered value under the lock, then reports it to onUndeliveredElement after the base
     * state is cleared.
     */
    override fun clearState(force: Boolean) {
        var undeliveredElementException: kotlinx.coroutines.internal.UndeliveredElementException? = null
        lock.withLock {
            val current = storedValue
            if (current !== PrefsUtils.emptyToken) {
                undeliveredElementException = onUndeliveredElement?.let { AppUtils.callUndeliveredElementHandler(it, current, null) }
            }
            storedValue = PrefsUtils.emptyToken
        }
        super.clearState(force)
        undeliveredElementException?.let { throw it }
    }

    override fun addHandler(handler: ReceiveHandler): Boolean =
        lock.withLock { super.addHandler(handler) }

    /**
     * Reading state consumes the buffer: a held value is returned once and the slot resets to
     * PrefsUtils.emptyToken.
     */
    override val state: Any?
        get() = lock.withLock {
            val current = storedValue
            if (current === PrefsUtils.emptyToken) {
                closedOrNull() ?: PrefsUtils.pollFailedToken
            } else {
                storedValue = PrefsUtils.emptyToken
                current
            }
        }

    override fun describeBuffer(): String = lock.withLock { "(value=$storedValue)" }
}
