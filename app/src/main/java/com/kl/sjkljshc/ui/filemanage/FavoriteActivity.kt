/*
 * Lists the favourite files in a FileManageAdapter, filled once in initData from the view model's
 * favoriteFiles. Tapping a row passes its path to PrefsUtils.openFile.
 */
package com.kl.sjkljshc.ui.filemanage

import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.PrefsUtils
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.ActivityFavoriteBinding
import com.svkj.basemvvm.base.MvvmActivity
import ui.click.ClickDispatcher

/** The files marked 收藏 in the file manager; a tap opens one. */
class FavoriteActivity : MvvmActivity<ActivityFavoriteBinding, FileManageViewModel>() {
    private val adapter = FileManageAdapter()

    override fun getLayoutId() = R.layout.activity_favorite

    override fun createViewModel() = provideViewModel(FileManageViewModel::class.java)

    override fun initView() {
        binding.rvFavorite.layoutManager = LinearLayoutManager(this)
        binding.rvFavorite.adapter = adapter
    }

    override fun initData() {
        // The list is read from the stored favourite paths at this point, and assigning it redraws
        // the whole adapter.
        adapter.items = viewModel.favoriteFiles()
    }

    override fun initListener() {
        binding.favoriteBack.setOnClickListener(ClickDispatcher(this, 12))
        // The callback gets the tapped FileItem, so the file opened is the one in that row.
        adapter.onItemClick = { PrefsUtils.openFile(this, it.filePath) }
    }
}
