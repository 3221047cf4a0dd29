package com.kl.sjkljshc.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import rom.RomInfo
import tabs.TabProvider

class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts at 0 so the home tab shows first; nullable to match the observer's Int? parameter.
     */
    val currentTab = MutableLiveData<Int?>(0)
    /**
     * Tab positions 0..3 match the indices MainActivity handles.
     */
    val homeTab = RomInfo(TabProvider(this, 0))
     val fileTab = RomInfo(TabProvider(this, 1))
    val fileManageTab = RomInfo(TabProvider(this, 2))
    val mineTab = RomInfo(TabProvider(this, 3))
}
