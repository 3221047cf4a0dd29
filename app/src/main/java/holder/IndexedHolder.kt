package holder

/** A merged constant holding an index (PrefsUtils.bufferHolder); nothing reads it. */
@Suppress("UNUSED_PARAMETER")
class IndexedHolder(index: Int)
