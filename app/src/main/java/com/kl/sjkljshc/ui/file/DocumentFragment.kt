/*
 * Picker tab for files whose type is pdf, word, excel, ppt or text, shown with a FileAdapter.
 */
package com.kl.sjkljshc.ui.file

import com.kl.sjkljshc.adapter.FileAdapter

/** The documents tab (文档). */
class DocumentFragment : FileTabFragment(1, 8, setOf("pdf", "word", "excel", "ppt", "text")) {
    override fun createAdapter() = FileAdapter(ArrayList())
}
