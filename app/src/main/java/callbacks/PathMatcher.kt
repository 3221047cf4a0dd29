package callbacks

import files.FileItem2

/** Whether a selected file is the one at [path]; [kind] is the SelectFileActivity list it runs on. */
class PathMatcher(private val path: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (FileItem2) -> Boolean {
    override fun invoke(item: FileItem2): Boolean = item.path == path
}
