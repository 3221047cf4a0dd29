package tabs

/** A click command bound to a view (PrefsUtils.bindThrottledClick): execute() runs its action. */
class TabClickCommand(private val action: TabSelector) {
    /**
     * Delegates entirely to TabSelector.select and holds no state of its own.
     */
    fun execute() = action.select()
}
