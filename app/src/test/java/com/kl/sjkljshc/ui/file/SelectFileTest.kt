/*
 * Robolectric tests of the file picker, which sorts files from external storage into six category
 * tabs and keeps the picks in per-category lists on the activity. It shows a count and size
 * summary and an expandable panel listing the picks. Tabs 2 to 5 hold audio, document, apk and
 * other files, and the image and video lists stay empty for these files. Tests write files, open a
 * tab, tap rows, then read the summary, the panel and the tab adapters. tab() finds a page by the
 * fragment tag f followed by its index.
 */
package com.kl.sjkljshc.ui.file

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kl.sjkljshc.R
import com.kl.sjkljshc.adapter.MusicAdapter
import files.LocalFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SelectFileTest {
    private var controller: ActivityController<SelectFileActivity>? = null

    @After fun close() { controller?.pause()?.stop()?.destroy() }

    /**
     * The content is zero bytes of the given length, and that length is what the summary adds up.
     */
    private fun file(name: String, size: Int) =
        File(Environment.getExternalStorageDirectory(), name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun await(what: String, cond: () -> Boolean) {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("timed out: $what")
    }

    private fun open(): SelectFileActivity =
        Robolectric.buildActivity(SelectFileActivity::class.java).also { controller = it }.setup().get()

    private fun names(rv: RecyclerView) =
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tvName)?.text?.toString() }

    /** Shows tab [index] and returns its list once its rows are loaded. */
    private fun SelectFileActivity.tab(index: Int, rows: Int = 1): RecyclerView {
        // Passing false skips smooth scrolling, so the page switches at once.
        binding.viewPager.setCurrentItem(index, false)
        var rv: RecyclerView? = null
        await("tab $index") {
            rv = supportFragmentManager.findFragmentByTag("f$index")?.view?.findViewById(R.id.rvList)
            // The page is ready only when it exists and lists exactly the given number of rows.
            // Any other count keeps waiting until the await times out.
            rv != null && names(rv!!).size == rows
        }
        return rv!!
    }

    private fun tap(rv: RecyclerView, position: Int = 0) = rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun removeFirstRow(a: SelectFileActivity) {
        // Clicks the j3 view of the row at panel position 0, then idles so the summary and the
        // list settle before the caller asserts.
        a.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.j3)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val SelectFileActivity.summary get() = binding.tvSelectInfo.text.toString()

    @Test
    fun pickTwoFilesInTwoTabsThenRemoveThemFromThePanel() {
        file("music/a.mp3", 1024); file("docs/b.pdf", 2048)
        val a = open()
        val music = a.tab(2)
        tap(music)
        tap(a.tab(3))
        // 1024 + 2048 = 3072 bytes is shown as 3.00 KB, with a count of 2.
        assertEquals("2个/3.00 KB", a.summary)

        // Tapping the selected bar makes the panel visible, with a.mp3 listed before b.pdf.
        a.binding.layoutSelected.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, a.binding.layoutList.visibility)
        assertEquals(listOf("a.mp3", "b.pdf"), names(a.binding.rvList))

        removeFirstRow(a)
        // Removing a.mp3 leaves 2048 bytes, 2.00 KB. It also unticks that file in the music tab's
        // adapter.
        assertEquals("1个/2.00 KB", a.summary)
        assertEquals(listOf("b.pdf"), names(a.binding.rvList))
        assertEquals(false, (music.adapter as MusicAdapter).data[0].selected)

        removeFirstRow(a)
        // With no picks left the summary shows the empty-selection text, not a zero count.
        assertEquals("未选择任何文件", a.summary)
        assertEquals(emptyList<String>(), names(a.binding.rvList))
    }

    @Test
    fun eachTabFilesItsSelectionUnderItsOwnSlot() {
        file("m.mp3", 10); file("d.pdf", 10); file("p.apk", 10); file("o.dat", 10)
        val a = open()
        // Each file lands in one tab by its extension: m.mp3 in 2, d.pdf in 3, p.apk in 4, o.dat
        // in 5.
        for (tab in 2..5) tap(a.tab(tab))
        fun List<LocalFile>.names() = map { it.name }
        assertEquals(listOf(emptyList(), emptyList(), listOf("m.mp3"), listOf("d.pdf"), listOf("p.apk"), listOf("o.dat")),
            listOf(a.imageFiles, a.videoFiles, a.audioFiles, a.documentFiles, a.apkFiles, a.otherFiles).map { it.names() })
    }

    @Test
    fun selectAllReachesTheSummaryAndSelectNoneEmptiesIt() {
        file("x.txt", 1024); file("y.doc", 1024)
        val a = open()
        a.tab(3, rows = 2)
        val fragment = a.supportFragmentManager.findFragmentByTag("f3") as DocumentFragment
        // btnAction ticks every row on the page and flips its label. Two files of 1024 bytes give
        // 2 files and 2.00 KB. A second press unticks them and restores the label.
        fragment.binding.btnAction.performClick()
        assertEquals("全不选", fragment.binding.tvSelectAll.text.toString())
        assertEquals("2个/2.00 KB", a.summary)
        fragment.binding.btnAction.performClick()
        assertEquals("全选", fragment.binding.tvSelectAll.text.toString())
        assertEquals("未选择任何文件", a.summary)
    }

    @Test
    fun clearEmptiesEveryListThePanelAndTheTicks() {
        file("c.mp3", 100); file("c.xls", 100)
        val a = open()
        val music = a.tab(2)
        tap(music)
        tap(a.tab(3))
        a.binding.layoutSelected.performClick()
        // Clear is tapped with the panel open. It empties every category list and the panel, and
        // unticks the rows in each tab adapter.
        a.binding.tvClear.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未选择任何文件", a.summary)
        assertEquals(emptyList<String>(), names(a.binding.rvList))
        assertEquals(listOf(false), (music.adapter as MusicAdapter).data.map { it.selected })
        assertEquals(0, (a.audioFiles + a.documentFiles).size)
    }
}
