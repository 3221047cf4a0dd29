/*
 * Tests of the file-manage tab: a type filter over files in the app's save folder, an edit mode
 * entered by long press in which taps tick rows, collecting ticked files into favorites, and the
 * mapping from extension to FileType. The first test drives the real main activity. The second
 * calls the row listeners directly on a standalone adapter with an inflated row binding. The third
 * checks FileType.fromExtension on its own.
 */
package com.kl.sjkljshc.ui.filemanage

import android.os.Looper
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listeners.FileItemClickListener
import app.listeners.LongClickHandler
import com.bumptech.glide.PrefsUtils
import com.kl.sjkljshc.R
import com.kl.sjkljshc.bean.FileItem
import com.kl.sjkljshc.bean.FileType
import com.kl.sjkljshc.databinding.ItemFileManageBinding
import com.kl.sjkljshc.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileManageTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun filterPickAndCollectShowsTheFileInFavorites() {
        // The files are written into the save path before the activity starts, so they exist when
        // the tab lists that folder.
        val folder = File(PrefsUtils.getSavePath(RuntimeEnvironment.getApplication())).apply { mkdirs() }
        for (name in listOf("a.jpg", "b.png", "notes.txt")) File(folder, name).writeText(name)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches to tab 2 through the view model instead of a click.
        main.viewModel.currentTab.value = 2
        idle()
        val fragment = main.fileManageFragment!!
        val typeBar = fragment.binding.typeBar
        (0 until typeBar.childCount).map { typeBar.getChildAt(it) as RadioButton }
            .first { it.text == FileType.IMAGE.label }.performClick()
        idle()
        assertEquals(setOf("a.jpg", "b.png"), fragment.adapter.items.map { it.fileName }.toSet())

        val list = fragment.binding.rvFileManage
        // A long press enters edit mode. After idling, a tap ticks row 0 instead of opening it.
        row(list, 0).performLongClick()
        idle()
        row(list, 0).performClick()
        val picked = fragment.adapter.items[0]
        assertEquals(listOf(picked), fragment.viewModel.checkedFiles.value)
        fragment.binding.tvCollect.performClick()
        // Collecting the ticked files also leaves edit mode.
        assertFalse(fragment.adapter.isEditMode)

        fragment.binding.tvOpenFavorite.performClick()
        // The favorites screen is built from the intent the tab started. It must list the
        // collected file by path, flagged as a favorite.
        val favorite = Robolectric.buildActivity(FavoriteActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val shown = (favorite.binding.rvFavorite.adapter as FileManageAdapter).items
        assertEquals(listOf(picked.filePath), shown.map { it.filePath })
        assertTrue(shown[0].isFavorite)
    }

    @Test
    fun tapTogglesAndLongPressIsIgnoredInEditMode() {
        val context = RuntimeEnvironment.getApplication()
        val binding: ItemFileManageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_file_manage, null, false)
        val item = FileItem("a.jpg", "/x/a.jpg", 1, FileType.IMAGE, 0, "")
        val adapter = FileManageAdapter().apply { items = listOf(item) }
        val events = mutableListOf<String>()
        adapter.onItemClick = { events += "open" }
        adapter.onItemLongClick = { events += "long" }
        adapter.onSelectionChanged = { events += "changed" }

        // Outside edit mode a tap fires onItemClick and a long press fires onItemLongClick. The
        // long press returns true to consume the event.
        FileItemClickListener(adapter, item, binding).onClick(null)
        assertTrue(LongClickHandler(2, adapter, item).onLongClick(null))
        assertEquals(listOf("open", "long"), events)

        // In edit mode each tap flips the checkbox and checkedItems and fires onSelectionChanged,
        // so a second tap unticks. The long press still returns true but fires nothing and keeps
        // edit mode on.
        adapter.isEditMode = true
        events.clear()
        FileItemClickListener(adapter, item, binding).onClick(null)
        assertTrue(binding.checkBox.isChecked)
        assertEquals(listOf(item), adapter.checkedItems)
        FileItemClickListener(adapter, item, binding).onClick(null)
        assertFalse(binding.checkBox.isChecked)
        assertTrue(LongClickHandler(2, adapter, item).onLongClick(null))
        assertEquals(listOf("changed", "changed"), events)
        assertTrue(adapter.isEditMode)
    }

    @Test
    fun fileTypeFromExtension() {
        // Matching ignores case, as JPG and APK show. The empty extension and unknown ones such as
        // zip fall back to DOCUMENT.
        val cases = mapOf(
            "JPG" to FileType.IMAGE, "webp" to FileType.IMAGE, "mkv" to FileType.VIDEO, "3gp" to FileType.VIDEO,
            "m4a" to FileType.MUSIC, "APK" to FileType.APK, "pdf" to FileType.DOCUMENT,
            "xlsx" to FileType.DOCUMENT, "" to FileType.DOCUMENT, "zip" to FileType.DOCUMENT
        )
        assertEquals(cases, cases.mapValues { FileType.fromExtension(it.key) })
    }
}
