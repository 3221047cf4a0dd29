package core.deferred

/**
 * A waiter for a value. tryAccept claims the value (a non-null token) or refuses it (null);
 * completeAccept then delivers it, and offerResult is what the offering side returns.
 */
interface PendingReceiver {
    /**
     * A non-null token marks the receiver as taken, and complete stops searching the queue at that
     * point.
     */
    fun tryAccept(value: Any?): Any?
    fun completeAccept(value: Any?)
    fun offerResult(): Any?
}
