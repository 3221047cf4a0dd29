package callbacks

import files.LocalFile

/** Whether a selected file is the one at [path]; [kind] is the SelectFileActivity list it runs on. */
class PathMatcher(private val path: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (LocalFile) -> Boolean {
    /**
     * Exact, case-sensitive string comparison with no path normalisation.
     */
    override fun invoke(item: LocalFile): Boolean = item.path == path
}
