package core.deferred

/** Marks a closed deferred; offers return it, and it accepts no value. */
class ClosedToken(val cause: Throwable?) : PendingReceiver {
    /**
     * Refuses every value by returning null.
     */
    override fun tryAccept(value: Any?): Any? = null
    override fun completeAccept(value: Any?) {}
    override fun offerResult(): Any? = this
}
