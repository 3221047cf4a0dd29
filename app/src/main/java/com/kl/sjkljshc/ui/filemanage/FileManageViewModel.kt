/*
 * Builds FileItem lists from the save folder and from the favourite paths kept in shared
 * preferences, and stores new favourites. Each item's favourite flag comes from checking its path
 * against the stored set read at the start of the call. Both lists are sorted by receiveTime,
 * descending. collectChecked takes the paths from checkedFiles and writes their union with the
 * stored set back.
 */
package com.kl.sjkljshc.ui.filemanage

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.PrefsUtils
import com.kl.sjkljshc.bean.FileItem
import com.kl.sjkljshc.bean.FileType
import com.svkj.basemvvm.base.BaseViewModel
import java.io.File

class FileManageViewModel(application: Application) : BaseViewModel(application) {
    val checkedFiles = MutableLiveData<List<FileItem>>()

    /** The files in the save folder, newest first. */
    fun savedFiles(): List<FileItem> {
        val favorites = favoritePaths()
        // listFiles gives null when the folder is missing or unreadable, which becomes an empty
        // list; subfolders are skipped by the isFile filter.
        return File(PrefsUtils.getSavePath(getApplication())).listFiles().orEmpty()
            .filter { it.isFile }
            .map { toItem(it, favorites) }
            .sortedByDescending { it.receiveTime }
    }

    fun favoriteFiles(): List<FileItem> {
        val favorites = favoritePaths()
        // Every item here is flagged as a favourite. A stored path with no file behind it still
        // gives an item, since File reports a length and lastModified of 0 for it.
        return favorites.map { toItem(File(it), favorites) }.sortedByDescending { it.receiveTime }
    }

    /** Adds the checked files to the favourites kept in preferences. */
    fun collectChecked() {
        val paths = checkedFiles.value.orEmpty().map { it.filePath }
        // This is a set union, so a path already stored is kept once, and with nothing checked the
        // same set is written back.
        PrefsUtils.getPrefsEditor(getApplication()).putStringSet(FAVORITES, favoritePaths() + paths).apply()
    }

    private fun favoritePaths(): Set<String> =
        getApplication<Application>().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
            .getStringSet(FAVORITES, null).orEmpty()

    private fun toItem(file: File, favorites: Set<String>) = FileItem(
        file.name, file.path, file.length(), FileType.fromExtension(file.extension),
        file.lastModified(), "", file.path in favorites
    )

    private companion object {
        const val FAVORITES = "favorite_files"
    }
}
