package callbacks

import files.LocalFile
import java.util.function.Predicate

/** The removeIf test of SelectFileActivity.removeFiles: [matcher] decides; [kind] is the list it runs on. */
class PathPredicate(@Suppress("UNUSED_PARAMETER") kind: Int, private val matcher: (LocalFile) -> Boolean) : Predicate<LocalFile> {
    /**
     * Delegates to matcher. A true result makes removeIf drop the item.
     */
    override fun test(item: LocalFile): Boolean = matcher(item)
}
