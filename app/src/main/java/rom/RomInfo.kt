package rom

import tabs.TabProvider

/** A click command bound to a view (PrefsUtils.bindThrottledClick): execute() runs its action. */
class RomInfo(private val action: TabProvider) {
    fun execute() = action.call()
}
