/*
 * Shows a list of music entries and keeps their selection marks in step with the file picker. The
 * adapter starts empty in initView, and row clicks go to FragmentTag. initData then starts a
 * background load on the IO dispatcher, tied to the fragment's lifecycle. While registered on the
 * default EventBus, the fragment handles DeleteSelect events, which clear marks either on every
 * row or on one row chosen by path.
 */
package com.kl.sjkljshc.ui.file

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import callbacks.FragmentTag
import callbacks.FileLoadCoroutine
import ui.click.ClickDispatcher
import com.kl.sjkljshc.R
import com.kl.sjkljshc.adapter.MusicAdapter
import com.kl.sjkljshc.bean.DeleteSelect
import com.kl.sjkljshc.databinding.FragmentApkBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import common.CommonUtils
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
class MusicFragment : MvvmFragment<FragmentApkBinding, FileViewModel>() {

    /**
     * Null until initView runs; every use goes through safe calls, so an event handled before then
     * changes nothing.
     */
    var adapter: MusicAdapter? = null

    companion object {
        const val defaultType: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_apk
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initData() {
        CommonUtils.launch(lifecycleScope, Dispatchers.IO, FileLoadCoroutine(this@MusicFragment, null), 2)
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(FileViewModel::class.java)
    }

    override fun initListener() {
        binding.btnAction.setOnClickListener(ClickDispatcher(this@MusicFragment, 10))
    }

    override fun initView() {
        // Registration here is paired with unregister in onDestroy, so the fragment receives
        // events only between those two calls.
        EventBus.getDefault().register(this@MusicFragment)

        // 初始化列表
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())

        adapter = MusicAdapter(ArrayList())

        adapter?.onItemClickListener = FragmentTag(this, 2)

        adapter?.onAttachedToRecyclerView(binding.rvList)
        adapter?.setEmptyView(R.layout.layout_empty_file)

        binding.rvList.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@MusicFragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDelete(event: DeleteSelect) {
        // A delete-all event clears every row and rebinds the whole list, since any row may have
        // changed.
        if (event.isDeleteAll) {
            adapter?.data?.forEach { item -> item.selected = false }
            adapter?.notifyDataSetChanged()
        } else {
            // Only the first row whose path equals deletePath is cleared: the return leaves
            // onSelectDelete itself, not just the lambda, so later rows with the same path keep
            // their mark.
            adapter?.data?.forEachIndexed { index, item ->
                if (item.path == event.deletePath) {
                    item.selected = false
                    adapter?.notifyItemChanged(index)
                    return
                }
            }
        }
    }
}
