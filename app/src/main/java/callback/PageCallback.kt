package callback

/** Receives one page of PageLoadTask mode 0: the page's PhotoBean rows and whether more pages follow. */
class PageCallback(private val onPage: (ArrayList<*>, Boolean) -> Unit) : (ArrayList<*>, Boolean) -> Unit {
    /**
     * Forwards both arguments unchanged to onPage, on the caller's thread.
     */
    override fun invoke(items: ArrayList<*>, hasMore: Boolean) = onPage(items, hasMore)
}
