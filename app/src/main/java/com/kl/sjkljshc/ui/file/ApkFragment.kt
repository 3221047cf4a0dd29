package com.kl.sjkljshc.ui.file

import com.kl.sjkljshc.adapter.ApkAdapter

/** The apk tab (应用): rows show the app's label and icon. */
class ApkFragment : FileTabFragment(0, 7, setOf("apk")) {
    /**
     * Apk rows use ApkAdapter to show label and icon, unlike the FileAdapter of the document and
     * other tabs.
     */
    override fun createAdapter() = ApkAdapter(ArrayList())
}
