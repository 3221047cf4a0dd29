package callbacks

import files.FileItem2
import java.util.function.Predicate

/** The removeIf test of SelectFileActivity.removeFiles: [matcher] decides; [kind] is the list it runs on. */
class PathPredicate(@Suppress("UNUSED_PARAMETER") kind: Int, private val matcher: (FileItem2) -> Boolean) : Predicate<FileItem2> {
    override fun test(item: FileItem2): Boolean = matcher(item)
}
