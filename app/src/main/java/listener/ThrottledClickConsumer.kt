package listener

import io.reactivex.functions.Consumer
import rom.RomInfo

/** Runs [command] for each click that gets through PrefsUtils.bindThrottledClick's throttle. */
class ThrottledClickConsumer(
    private val command: RomInfo,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Consumer<Any> {
    override fun accept(click: Any) {
        command.execute()
    }
}
