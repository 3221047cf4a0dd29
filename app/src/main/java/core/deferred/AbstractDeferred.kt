package core.deferred

/**
 * Base of a value buffer with a queue of waiting receivers. onUndeliveredElement gets each value that
 * is dropped without being delivered.
 */
abstract class AbstractDeferred<T>(val onUndeliveredElement: ((T) -> Unit)?) {
    private val receivers = ArrayDeque<PendingReceiver>()
    private var closed: ClosedToken? = null

    /** Offers a value: a PrefsUtils token, or the ClosedToken once closed. */
    abstract fun complete(value: T): Any?
    abstract val isPending: Boolean
    abstract val isCompletedExceptionally: Boolean
    abstract val isCancelled: Boolean
    abstract val isCancelling: Boolean

    /** Takes the buffered value, or PrefsUtils.pollFailedToken / the ClosedToken when there is none. */
    abstract val state: Any?
    abstract fun describeBuffer(): String

    fun closedOrNull(): Any? = closed

    /** The ClosedToken once closed, else the longest-waiting receiver. */
    fun takeReceiver(): PendingReceiver? = closed ?: receivers.removeFirstOrNull()

    /** Queues a receiver for the next value; false once closed. */
    open fun addHandler(handler: ReceiveHandler): Boolean {
        // Checked before queueing, so no receiver is added once closed.
        if (closed != null) return false
        receivers.addLast(handler)
        return true
    }

    /** Drops the waiting receivers. */
    open fun clearState(force: Boolean) = receivers.clear()

    fun close(cause: Throwable? = null) {
        // Only the first close is kept, so its cause wins over any later one.
        if (closed == null) closed = ClosedToken(cause)
    }
}
