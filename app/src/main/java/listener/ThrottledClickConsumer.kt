package listener

import io.reactivex.functions.Consumer
import tabs.TabClickCommand

/** Runs [command] for each click that gets through PrefsUtils.bindThrottledClick's throttle. */
class ThrottledClickConsumer(
    private val command: TabClickCommand,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Consumer<Any> {
    /**
     * The emitted click value is ignored. Each click that reaches here runs command once.
     */
    override fun accept(click: Any) {
        command.execute()
    }
}
