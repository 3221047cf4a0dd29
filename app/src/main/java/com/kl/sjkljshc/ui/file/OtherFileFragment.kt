package com.kl.sjkljshc.ui.file

import com.kl.sjkljshc.adapter.FileAdapter

/** The other-files tab (其他): files of no kind the other tabs list. */
class OtherFileFragment : FileTabFragment(5, 11, setOf("unknown")) {
    /**
     * Only the "unknown" type lands here, as fileTypes shows.
     */
    override fun createAdapter() = FileAdapter(ArrayList())
}
