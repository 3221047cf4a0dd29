/*
 * Lists sent-file records and handles the same RecordEvent protocol as ReceiveFragment, but only
 * for events whose isSend is true. Records are reloaded on the IO dispatcher on every resume, and
 * rows report clicks through FragmentTag. Event type 1 opens select mode with all marks cleared,
 * and 2 closes it while keeping the marks. Type 3 asks for confirmation before deleting the marked
 * records, 4 marks all, and any other type clears all.
 */
package com.kl.sjkljshc.ui.file

import android.annotation.SuppressLint
import callbacks.ListCallbacks
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import callbacks.FragmentTag
import callbacks.SendLoadCoroutine
import com.kl.sjkljshc.R
import com.kl.sjkljshc.adapter.SendAdapter
import com.kl.sjkljshc.bean.RecordEvent
import com.kl.sjkljshc.databinding.FragmentApkBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import common.CommonUtils
import kotlinx.coroutines.Dispatchers
import dialog.DialogHolder
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
class SendFragment : MvvmFragment<FragmentApkBinding, FileViewModel>() {

    var adapter: SendAdapter? = null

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
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(FileViewModel::class.java)
    }

    /**
     * Used by the select-all and clear-all events; it rebinds every row because each mark may
     * change.
     */
    fun setAllChecked(isChecked: Boolean) {
        adapter?.data?.forEach { item -> item.isSelected = isChecked }
        adapter?.notifyDataSetChanged()
    }

    override fun initListener() {

    }

    override fun initView() {
        EventBus.getDefault().register(this@SendFragment)

        // 初始化列表
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())

        adapter = SendAdapter(ArrayList())

        adapter?.onItemClickListener = FragmentTag(this, 4)
        adapter?.onAttachedToRecyclerView(binding.rvList)
        adapter?.setEmptyView(R.layout.layout_empty_file)

        binding.rvList.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@SendFragment)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so records added while the user was away appear when the screen
        // returns.
        CommonUtils.launch(lifecycleScope, Dispatchers.IO, SendLoadCoroutine(this@SendFragment, null), 2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectDelete(event: RecordEvent) {
        if (event.isSend) {
            when (event.type) {
                1 -> {
                    adapter?.data?.forEach { item -> item.isSelected = false }
                    adapter?.selectMode = true
                    adapter?.notifyDataSetChanged()
                }
                2 -> {
                    adapter?.selectMode = false
                    adapter?.notifyDataSetChanged()
                }
                3 -> {
                    // A null adapter or data gives an empty list, which takes the toast branch
                    // instead of opening the dialog.
                    val selectedData = adapter?.data?.filter { item -> item.isSelected } ?: emptyList()
                    if (selectedData.isEmpty()) {
                        CommonUtils.showToast(requireContext(), "请先选择要删除的数据")
                    } else {
                        // The callback receives the filtered records themselves: with 5 records
                        // and 2 marked, the message counts 2 and only those two are passed on.
                        DialogHolder(requireContext(), 0).show("删除记录", "确定要删除 " + selectedData.size + " 条记录吗？", ListCallbacks(4, selectedData, this@SendFragment))
                    }
                }
                4 -> {
                    setAllChecked(true)
                }
                else -> {
                    setAllChecked(false)
                }
            }
        }
    }

}
