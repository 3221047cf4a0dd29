/*
 * Holds the selected tab index as LiveData starting at 0, plus one click command per tab, each
 * built on a TabSelector for indices 0 to 3.
 */
package com.kl.sjkljshc.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import tabs.TabClickCommand
import tabs.TabSelector

class MainViewModel(application: Application) : BaseViewModel(application) {
    val currentTab = MutableLiveData<Int?>(0)
    val homeTab = TabClickCommand(TabSelector(this, 0))
     val fileTab = TabClickCommand(TabSelector(this, 1))
    val fileManageTab = TabClickCommand(TabSelector(this, 2))
    val mineTab = TabClickCommand(TabSelector(this, 3))
}
