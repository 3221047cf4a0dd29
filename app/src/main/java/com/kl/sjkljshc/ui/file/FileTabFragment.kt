/*
 * Shared base for the list-style picker tabs. initView builds the subclass's adapter, routes its
 * row clicks and attaches it; initData starts the file load on the IO dispatcher in the fragment's
 * lifecycle scope, and DeleteSelect events untick rows. The fragment registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.kl.sjkljshc.ui.file

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.FragmentTag
import callbacks.FileLoadCoroutine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kl.sjkljshc.R
import com.kl.sjkljshc.bean.DeleteSelect
import com.kl.sjkljshc.databinding.FragmentApkBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import common.CommonUtils
import files.LocalFile
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.click.ClickDispatcher

/**
 * A picker tab listing the shared-storage files whose PrefsUtils.getFileType is in [fileTypes]:
 * row taps go to RowClickListener as FragmentTag [tagKind], select-all is ClickDispatcher [selectAllKind].
 */
abstract class FileTabFragment(private val tagKind: Int, private val selectAllKind: Int, val fileTypes: Set<String>) :
    MvvmFragment<FragmentApkBinding, FileViewModel>() {

    /**
     * Null until initView runs, which is why the delete handler reaches it through safe calls.
     */
    var adapter: BaseQuickAdapter<LocalFile, *>? = null

    protected abstract fun createAdapter(): BaseQuickAdapter<LocalFile, *>

    override fun getLayoutId(): Int = R.layout.fragment_apk

    override fun getVariableId(): Int = 1

    override fun createViewModel(): BaseViewModel = provideViewModel(FileViewModel::class.java)

    override fun initData() {
        CommonUtils.launch(lifecycleScope, Dispatchers.IO, FileLoadCoroutine(this, null), 2)
    }

    override fun initListener() {
        binding.btnAction.setOnClickListener(ClickDispatcher(this, selectAllKind))
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = createAdapter()
        // Row clicks go through FragmentTag with this tab's tagKind, e.g. 1 for DocumentFragment
        // and 0 for ApkFragment.
        adapter.onItemClickListener = FragmentTag(this, tagKind)
        adapter.onAttachedToRecyclerView(binding.rvList)
        adapter.setEmptyView(R.layout.layout_empty_file)
        binding.rvList.adapter = adapter
        // Assigned only after the adapter is fully set up and attached, so the field never holds a
        // half-built adapter.
        this.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDelete(event: DeleteSelect) {
        // With no adapter both calls do nothing; otherwise every row with the deleted path, or
        // every row when isDeleteAll is set, is unticked.
        adapter?.data?.forEach { if (event.isDeleteAll || it.path == event.deletePath) it.selected = false }
        adapter?.notifyDataSetChanged()
    }
}
