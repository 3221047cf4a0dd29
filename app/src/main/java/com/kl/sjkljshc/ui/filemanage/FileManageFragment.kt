/*
 * Shows the save folder's files in a FileManageAdapter, filtered by a row of radio buttons with
 * one button per FileType. On every resume the folder is read through the view model into files,
 * and showFiles narrows that cached list by the chosen type without reading the folder again. A
 * long press puts the adapter into edit mode. The collect button stores the checked files as
 * favourites, leaves edit mode and reloads, and another button opens FavoriteActivity.
 */
package com.kl.sjkljshc.ui.filemanage

import android.content.Intent
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.PrefsUtils
import com.kl.sjkljshc.R
import com.kl.sjkljshc.bean.FileItem
import com.kl.sjkljshc.bean.FileType
import com.kl.sjkljshc.databinding.FragmentFileManageBinding
import com.svkj.basemvvm.base.MvvmFragment
import ui.click.ActionLambda

/** Tab 2: the received files in the save folder, filtered by type; long press to pick files for 收藏. */
class FileManageFragment : MvvmFragment<FragmentFileManageBinding, FileManageViewModel>() {
    val adapter = FileManageAdapter()
    private var files: List<FileItem> = emptyList()
    private var filter = FileType.ALL

    override fun getLayoutId() = R.layout.fragment_file_manage

    override fun createViewModel() = provideViewModel(FileManageViewModel::class.java)

    override fun initView() {
        for (type in FileType.values()) {
            binding.typeBar.addView(RadioButton(requireContext()).apply {
                text = type.label
                // Only the button for the starting filter, ALL, begins checked.
                isChecked = type == filter
                setOnClickListener {
                    filter = type
                    showFiles()
                }
            })
        }
        binding.rvFileManage.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFileManage.adapter = adapter
    }

    override fun initListener() {
        adapter.onItemClick = { PrefsUtils.openFile(requireContext(), it.filePath) }
        // Any long press turns on edit mode, whichever row was pressed.
        adapter.onItemLongClick = { adapter.isEditMode = true }
        adapter.onSelectionChanged = ActionLambda(this, 2)
        binding.tvCollect.setOnClickListener {
            viewModel.collectChecked()
            adapter.isEditMode = false
            // Called here by hand because leaving edit mode empties the selection without calling
            // this callback.
            adapter.onSelectionChanged?.invoke()
            // The reload rebuilds every item from disk and preferences, so the new favourite marks
            // appear.
            loadFiles()
        }
        binding.tvOpenFavorite.setOnClickListener {
            startActivity(Intent(requireContext(), FavoriteActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up files received and favourites changed while another screen
        // was in front.
        loadFiles()
    }

    private fun loadFiles() {
        files = viewModel.savedFiles()
        showFiles()
    }

    private fun showFiles() {
        // ALL keeps every file; any other type keeps only the files whose fileType equals it.
        adapter.items = files.filter { filter == FileType.ALL || it.fileType == filter }
    }
}
