/*
 * Hosts the sent and received record lists in a tabbed pager and drives their edit mode through
 * RecordEvent posts. Each event's first value says whether the sent tab is meant and the second is
 * an action code; at most one tab is in edit mode at a time, and leaving that tab ends it.
 */
package com.kl.sjkljshc.ui.file

import android.view.View
import callbacks.ListCallbacks
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.kl.sjkljshc.R
import com.kl.sjkljshc.adapter.ViewPagerRecordAdapter
import com.kl.sjkljshc.bean.RecordEvent
import com.kl.sjkljshc.databinding.ActivityFileRecordBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import org.greenrobot.eventbus.EventBus
import ui.click.ClickDispatcher

/** Transfer records: tab 0 lists sent files, tab 1 received ones; the edit bar acts on the shown tab. */
class FileRecordActivity : MvvmActivity<ActivityFileRecordBinding, FileViewModel>() {

    private val titles = arrayOf("发送", "接收")

    // the tab in edit mode, or -1
    private var editTab = -1

    override fun getLayoutId(): Int = R.layout.activity_file_record

    override fun createViewModel(): BaseViewModel = provideViewModel(FileViewModel::class.java)

    override fun initView() {
        binding.recordPager.adapter = ViewPagerRecordAdapter(this, titles)
        TabLayoutMediator(binding.recordTabs, binding.recordPager, ListCallbacks(3, this, titles)).attach()
        binding.recordPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Returning to the tab in edit mode keeps it; moving elsewhere calls edit(-1),
                // which tells the old tab to leave edit mode.
                if (editTab >= 0 && position != editTab) edit(-1)
            }
        })
    }

    override fun initListener() {
        binding.recordBack.setOnClickListener(ClickDispatcher(this, 9))
        binding.recordEdit.setOnClickListener { edit(binding.recordPager.currentItem) }
        binding.recordCancel.setOnClickListener { edit(-1) }
        binding.recordDelete.setOnClickListener { post(3) }
        binding.recordAll.setOnClickListener { post(4) }
        binding.recordNone.setOnClickListener { post(5) }
    }

    /**
     * Targets whichever page is shown now, e.g. delete pressed on page 1 posts RecordEvent(false,
     * 3).
     */
    private fun post(type: Int) {
        EventBus.getDefault().post(RecordEvent(binding.recordPager.currentItem == 0, type))
    }

    /** Enters edit mode on [tab], or leaves it when [tab] is -1. */
    private fun edit(tab: Int) {
        // The old tab is told to leave with code 2 before any enter code 1 is sent; e.g. edit(-1)
        // with editTab 1 posts RecordEvent(false, 2) and nothing else.
        if (editTab >= 0) EventBus.getDefault().post(RecordEvent(editTab == 0, 2))
        if (tab >= 0) post(1)
        editTab = tab
        binding.recordBar.visibility = if (tab >= 0) View.VISIBLE else View.GONE
        binding.recordEdit.visibility = if (tab >= 0) View.GONE else View.VISIBLE
    }
}
