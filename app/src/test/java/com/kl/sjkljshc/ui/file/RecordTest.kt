/*
 * Robolectric tests of the file-record screen, which shows sent and received records from
 * AppDatabase in two pager tabs. Its edit mode ticks rows and deletes them after a confirm dialog.
 * The database instance is cleared before each test and closed after it. io() runs a DAO call on a
 * new thread and joins it. await() idles the main looper and retries up to 500 times, 10 ms apart,
 * until the screen catches up with its asynchronously loaded data.
 */
package com.kl.sjkljshc.ui.file

import androidx.core.content.FileProvider
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kl.sjkljshc.R
import com.kl.sjkljshc.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import record.ReceiveItem
import record.SendItem
import java.io.File
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RecordTest {
    private var controller: ActivityController<FileRecordActivity>? = null
    private val dao get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).recordDao()

    /**
     * Clears the shared instance so this test does not reuse the one left by an earlier test.
     */
    @Before fun freshDb() { AppDatabase.instance = null }

    @After fun close() { controller?.pause()?.stop()?.destroy(); AppDatabase.instance?.close(); AppDatabase.instance = null }

    private fun <T> io(block: () -> T): T { var r: T? = null; thread { r = block() }.join(); return r!! }

    private fun await(what: String, cond: () -> Boolean) {
        // Each round idles, checks and sleeps 10 ms. After 500 rounds, about five seconds plus
        // idle time, it fails with the given label.
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("timed out: $what")
    }

    /**
     * By default the path points under /none, which does not exist on disk, so the row refers to a
     * missing file.
     */
    private fun sent(name: String, time: Long, path: String = "/none/$name") =
        io { dao.insertSend(SendItem(fileName = name, filePath = path, time = time, deviceName = "PC")) }

    private fun open(): FileRecordActivity = Robolectric.buildActivity(FileRecordActivity::class.java).also { controller = it }.setup().get()

    private fun FileRecordActivity.send() = supportFragmentManager.fragments.filterIsInstance<SendFragment>().single()
    private fun FileRecordActivity.receive() = supportFragmentManager.fragments.filterIsInstance<ReceiveFragment>().single()
    private fun names(rv: RecyclerView) = (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tvName)?.text?.toString() }
    /**
     * Idling first lets pending layout bind the holder. The !! fails the test if the position has
     * no bound row.
     */
    private fun tap(rv: RecyclerView, position: Int) { shadowOf(Looper.getMainLooper()).idle(); rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick() }
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog()!!.findViewById<View>(id)!!

    private fun openWithTwoSent(): FileRecordActivity {
        sent("old.txt", 1000); sent("new.txt", 2000)
        // Rows are listed newest first: time 2000 (new.txt) comes above time 1000 (old.txt).
        return open().also { a -> await("two rows") { names(a.send().binding.rvList) == listOf("new.txt", "old.txt") } }
    }

    @Test fun tickOneInEditModeAndDeleteIt() {
        val a = openWithTwoSent()
        val rv = a.send().binding.rvList
        a.binding.recordEdit.performClick()
        // In edit mode a tap ticks row 0, new.txt, instead of opening it.
        tap(rv, 0)
        a.binding.recordDelete.performClick()
        // Rows are deleted only after the dialog is confirmed. The list and the table then shrink
        // asynchronously, hence the await.
        dialogButton(R.id.tipConfirm).performClick()
        await("one row left") { names(rv) == listOf("old.txt") }
        assertEquals(listOf("old.txt"), io { dao.allSend().map { it.fileName } })
        assertTrue(!ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test fun deleteWithNothingTickedOnlyToasts() {
        val a = openWithTwoSent()
        a.binding.recordEdit.performClick()
        a.binding.recordDelete.performClick()
        // With nothing ticked, delete only shows a toast and never creates a dialog.
        assertEquals("请先选择要删除的数据", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test fun cancelKeepsRows() {
        val a = openWithTwoSent()
        a.binding.recordEdit.performClick()
        tap(a.send().binding.rvList, 1)
        a.binding.recordDelete.performClick()
        dialogButton(R.id.tipCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!ShadowDialog.getLatestDialog()!!.isShowing)
        assertEquals(2, io { dao.allSend().size })
        // Cancel leaves both the table and the adapter's list at two rows.
        assertEquals(2, a.send().adapter!!.data.size)
    }

    @Test fun selectAllAndNoneOnReceiveTab() {
        io { dao.insertReceive(ReceiveItem(fileName = "r1.txt", filePath = "/none/r1", time = 1, deviceName = "PC")) }
        io { dao.insertReceive(ReceiveItem(fileName = "r2.txt", filePath = "/none/r2", time = 2, deviceName = "PC")) }
        val a = open()
        // Page 1 is the receive tab. Its fragment may not exist until the pager creates it, so the
        // await searches the fragment list instead of calling receive(), which needs exactly one
        // match.
        a.binding.recordPager.currentItem = 1
        await("received rows") { a.supportFragmentManager.fragments.any { it is ReceiveFragment && it.adapter?.data?.size == 2 } }
        val rv = a.receive().binding.rvList
        await("laid out") { rv.childCount == 2 }
        // Received rows show the stored deviceName, PC, after a fixed prefix.
        assertEquals("来自PC", rv.getChildAt(0).findViewById<TextView>(R.id.tvDevice)!!.text.toString())
        a.binding.recordEdit.performClick()
        // Select all and select none change the adapter data at once, without idling.
        a.binding.recordAll.performClick()
        assertTrue(a.receive().adapter!!.data.all { it.isSelected })
        a.binding.recordNone.performClick()
        assertTrue(a.receive().adapter!!.data.none { it.isSelected })
        a.binding.recordAll.performClick()
        a.binding.recordDelete.performClick()
        dialogButton(R.id.tipConfirm).performClick()
        await("receive table empty") { a.receive().adapter!!.data.isEmpty() }
        assertEquals(0, io { dao.allReceive().size })
    }

    @Test fun tapOutsideEditModeOpensTheFileOrSaysItIsMissing() {
        // FileProvider caches its roots per authority; each Robolectric test has new folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val file = File(RuntimeEnvironment.getApplication().filesDir, "here.txt").apply { writeText("x") }
        // Only here.txt exists on disk. Its later time of 2000 puts it at position 0 and gone.txt
        // at position 1.
        sent("gone.txt", 1000); sent("here.txt", 2000, file.path)
        val a = open()
        val rv = a.send().binding.rvList
        await("rows") { rv.childCount == 2 }
        tap(rv, 0)
        // An existing file is opened through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).nextStartedActivity.action)
        tap(rv, 1)
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast())
        // Taps outside edit mode never tick rows.
        assertTrue(a.send().adapter!!.data.none { it.isSelected })
    }
}
