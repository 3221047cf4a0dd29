/*
 * Lets the user pick files from six category tabs and shows a running summary of everything
 * picked. Each tab page reports its picks with a SelectFileList event, which replaces that
 * category's list and recomputes the summary. The merged list also fills the dialog adapter, and
 * the buttons route through SelectClickListener with codes 0 to 6. A LoadEvent with show false
 * ends a send: every pick is cleared, a delete-all DeleteSelect is posted, the loading popup
 * closes and FileRecordActivity opens.
 */
package com.kl.sjkljshc.ui.file

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import callbacks.ListCallbacks
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import callbacks.DialogItemClickListener
import callbacks.PathMatcher
import callbacks.PathPredicate
import callbacks.SelectClickListener
import callbacks.TabSelectedListener
import com.bumptech.glide.PrefsUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.kl.sjkljshc.R
import com.kl.sjkljshc.adapter.SelectDialogAdapter
import com.kl.sjkljshc.adapter.ViewPagerAdapter
import com.kl.sjkljshc.bean.DeleteSelect
import com.kl.sjkljshc.bean.LoadEvent
import com.kl.sjkljshc.bean.SelectFileList
import com.kl.sjkljshc.databinding.ActivitySelectFileBinding
import com.lxj.xpopup.impl.LoadingPopupView
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import common.CommonUtils
import files.LocalFile
import org.greenrobot.eventbus.ThreadMode
import java.io.File

@SuppressLint("SetTextI18n")
class SelectFileActivity : MvvmActivity<ActivitySelectFileBinding, FileViewModel>() {

    var dialogAdapter: SelectDialogAdapter? = null
    /**
     * Dismissed when sending finishes; the safe call makes that a no-op while it is null.
     */
    var loadingPopup: LoadingPopupView? = null
    /**
     * There is one list per tab, in the order of tabTitles, and the type numbers 0 to 5 used by
     * onSelectTab and removeFiles follow the same order.
     */
    var imageFiles : MutableList<LocalFile> = mutableListOf()
    var videoFiles : MutableList<LocalFile> = mutableListOf()
    var audioFiles : MutableList<LocalFile> = mutableListOf()
    var documentFiles : MutableList<LocalFile> = mutableListOf()
    var apkFiles : MutableList<LocalFile> = mutableListOf()
    var otherFiles : MutableList<LocalFile> = mutableListOf()

    companion object {
        const val defaultType: Int = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_file
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initData() {
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(FileViewModel::class.java)
    }

    override fun initListener() {
        // 点击事件
        binding.ivBack.setOnClickListener(SelectClickListener(this@SelectFileActivity, defaultType))
        binding.layoutSelected.setOnClickListener(SelectClickListener(this@SelectFileActivity, 1))
        binding.ivCloseList.setOnClickListener(SelectClickListener(this@SelectFileActivity, 2))
        binding.tvClear.setOnClickListener(SelectClickListener(this@SelectFileActivity, 3))
        binding.tvConfirm.setOnClickListener(SelectClickListener(this@SelectFileActivity, 4))
        binding.tvChangePath.setOnClickListener(SelectClickListener(this@SelectFileActivity, 5))
        binding.tvSend.setOnClickListener(SelectClickListener(this@SelectFileActivity, 6))
    }

    override fun initView() {
        // 检查保存路径
        val savePath: String = PrefsUtils.getSavePath(this@SelectFileActivity)
        // A blank path, including one of whitespace only, hides the row with INVISIBLE, which
        // keeps its space in the layout.
        if (savePath.isBlank()) {
            binding.layoutSavePath.visibility = View.INVISIBLE
        } else {
            binding.tvSavePath.text = savePath
            binding.layoutSavePath.visibility = View.VISIBLE
        }

        //注册EventBus
        EventBus.getDefault().register(this@SelectFileActivity)

        // 列表
        binding.rvList.layoutManager = LinearLayoutManager(this@SelectFileActivity)

        dialogAdapter = SelectDialogAdapter(ArrayList())

        dialogAdapter?.childClickViewIds?.add(R.id.j3)
        dialogAdapter?.onItemChildClickListener = DialogItemClickListener(this@SelectFileActivity)
        dialogAdapter?.onAttachedToRecyclerView(binding.rvList)
        dialogAdapter?.setEmptyView(R.layout.layout_empty_file)
        binding.rvList.adapter = dialogAdapter

        // TAB
        val tabTitles : Array<String> = arrayOf("图片", "视频", "音频", "文档", "应用", "其他")
        binding.viewPager.adapter = ViewPagerAdapter(this@SelectFileActivity, this@SelectFileActivity, tabTitles)
        // Keeps one page on each side of the current tab alive, so neighbouring pages are not
        // recreated when swiped back to.
        binding.viewPager.offscreenPageLimit = 1
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ListCallbacks(3, this@SelectFileActivity, tabTitles)).attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this@SelectFileActivity))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@SelectFileActivity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTab(event: LoadEvent) {
        if (event.show == false) {
            // With checkAll true the path argument is ignored.
            removeFiles("", true)
            // Broadcasts a delete-all so list fragments such as MusicFragment clear their row
            // marks too.
            EventBus.getDefault().post(DeleteSelect(true, ""))
            // 关闭加载
            loadingPopup?.dismiss()
            // 跳转到记录页面
            val intent = Intent(this, FileRecordActivity::class.java)
            startActivity(intent)
            CommonUtils.showToast(this, "发送完成")
        }
    }

    /**
     * With checkAll false, each category list drops the entries matched by a predicate built from
     * path and that list's type number. Either way, updateSummary then refreshes the dialog list
     * and the summary text.
     */
    fun removeFiles(path: String, checkAll: Boolean) {
        if (checkAll) {
            imageFiles.clear()
            videoFiles.clear()
            audioFiles.clear()
            documentFiles.clear()
            apkFiles.clear()
            otherFiles.clear()
        } else {
            imageFiles.removeIf(PathPredicate(defaultType, PathMatcher(path, defaultType)))
            videoFiles.removeIf(PathPredicate(1, PathMatcher(path, 1)))
            audioFiles.removeIf(PathPredicate(2, PathMatcher(path, 2)))
            documentFiles.removeIf(PathPredicate(3, PathMatcher(path, 3)))
            apkFiles.removeIf(PathPredicate(4, PathMatcher(path, 4)))
            otherFiles.removeIf(PathPredicate(5, PathMatcher(path, 5)))
        }
        updateSummary()
    }

    fun updateSummary() {
        // The lists are joined in the order images, videos, audio, documents, apps, others into a
        // newly built list, so the adapter never holds one of the category lists itself.
        val allDatas: MutableList<LocalFile> = (imageFiles + videoFiles + audioFiles + documentFiles + apkFiles + otherFiles).toMutableList()
        dialogAdapter?.setList(allDatas)
        if (allDatas.isEmpty()) {
            binding.tvSelectInfo.text = "未选择任何文件"
        } else {
            var fileSize: Long = 0
            // The count includes every entry, but the size only covers files that exist. With a
            // 1,000-byte file, a 2,048-byte file and a deleted one, the text shows 3 entries and
            // the formatted size of 3,048 bytes.
            for (item in allDatas) {
                val file: File = File(item.path)
                if (file.exists()) fileSize += file.length() else 0
            }
            binding.tvSelectInfo.text = "${allDatas.size}个/${PrefsUtils.formatFileSize(fileSize)}"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTab(event: SelectFileList) {
        // Types 0 to 4 pick their list and any other value lands in otherFiles. The field then
        // holds the event's own list object, so later clear and removeIf calls change that object
        // as well.
        when(event.type) {
            defaultType -> imageFiles = event.list
            1 -> videoFiles = event.list
            2 -> audioFiles = event.list
            3 -> documentFiles = event.list
            4 -> apkFiles = event.list
            else -> otherFiles = event.list
        }
        updateSummary()
    }
}
