/*
 * Hosts four tab fragments in the single container R.id.mv_main and switches between them by
 * hiding and showing instead of replacing, so each keeps its state. The chosen tab lives in
 * MainViewModel.currentTab. Posting a SelectTab event over EventBus writes to it, and observing it
 * drives currentTab(). Click events trigger sound and vibration according to stored switches.
 * EventBus is registered in initView and released in onDestroy.
 */
package com.kl.sjkljshc.ui

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.PrefsUtils
import com.kl.sjkljshc.R
import com.kl.sjkljshc.bean.EB_ClickEvent
import com.kl.sjkljshc.bean.SelectTab
import com.kl.sjkljshc.databinding.ActivityMainBinding
import com.kl.sjkljshc.ui.file.FileFragment
import com.kl.sjkljshc.ui.filemanage.FileManageFragment
import com.kl.sjkljshc.ui.home.HomeFragment
import com.kl.sjkljshc.ui.mine.MineFragment
import com.supercore.SuperCore
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.svkj.basemvvm.base.MvvmFragment
import utils.SystemBarUtils
import tabs.TabObserver
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 主页
 *
 */
class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Each fragment is created on its first selection and kept afterwards; non-null means it was
     * already added to the manager.
     */
    var homeFragment: HomeFragment? = null
    var fileFragment: FileFragment? = null
    var fileManageFragment: FileManageFragment? = null
    var mineFragment: MineFragment? = null
    /**
     * Last fragment shown; every other fragment in the manager is hidden.
     */
    var currentFragment: MvvmFragment<*, *>? = null
    var tabFragmentManager: FragmentManager? = null
    /**
     * Lazy, so the sound and the vibrator service are obtained only on the first click event that
     * needs them.
     */
    private val clickSound by lazy { ClickSound(this) }
    private val vibrator by lazy { getSystemService(VIBRATOR_SERVICE) as Vibrator }
    override fun createViewModel() = provideViewModel(MainViewModel::class.java)

    override fun getVariableId() = 6

    override fun initView() {
        SystemBarUtils.setStatusBarLightMode(this, false)
        SystemBarUtils.setNavBarLightMode(this, false)
        // Lets content draw behind the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Must be registered before any SelectTab or EB_ClickEvent is posted, or those events are
        // not delivered here.
        EventBus.getDefault().register(this)

        tabFragmentManager = supportFragmentManager

        // On every start this sets "agree" to true and resets both device-name strings to empty,
        // each through its own synchronous commit.
        val editor = PrefsUtils.getPrefsEditor(this)
        editor.putBoolean("agree", true)
        editor.commit()
        val editor2 = PrefsUtils.getPrefsEditor(this)
        editor2.putString("connect_device_name", "")
        editor2.commit()
        val editor4 = PrefsUtils.getPrefsEditor(this)
        editor4.putString("service_device_name", "")
        editor4.commit()
    }

    override fun initListener() {

    }

    override fun initData() {
        // currentTab(...) is handed to TabObserver as the callback for tab changes.
        viewModel.currentTab.observe(this, TabObserver(::currentTab))
    }




    /**
     * 点击Fragment
     *
     */
    private fun currentTab(index: Int?) {
        // Null until initView() runs; every step below is skipped through safe calls if it is still null.
        val trans = tabFragmentManager?.beginTransaction();//获取FragmentTransaction的实例对象

        // 0 is home, 1 is file, 2 is file manage; any other value, null included, falls through to
        // the mine tab.
        if (index == 0) {
            // Added only on first use; later selections reuse the same instance.
            if (homeFragment==null){
                homeFragment = HomeFragment()
                trans?.add(R.id.mv_main, homeFragment!!)
            }

                currentFragment = homeFragment
        } else if (index == 1) {
            if(fileFragment==null){
                fileFragment = FileFragment()
                trans?.add(R.id.mv_main, fileFragment!!)
            }

                currentFragment = fileFragment
        } else if (index == 2) {
            if(fileManageFragment == null){
                fileManageFragment = FileManageFragment()
                trans?.add(R.id.mv_main, fileManageFragment!!)
            }

                currentFragment = fileManageFragment
        } else {
            if(mineFragment == null){
                mineFragment = MineFragment()
                trans?.add(R.id.mv_main, mineFragment!!)
            }

                currentFragment = mineFragment
        }
        // One transaction hides everything except the target and shows it. For example, with home
        // and file manage already added, selecting 2 hides home and shows file manage.
        trans?.let {
            tabFragmentManager?.fragments?.forEach { fragment ->
                if (fragment != currentFragment) {
                    trans.hide(fragment)
                }
            }
            trans.show(currentFragment!!)
            // commit() schedules the transaction rather than running it immediately.
            trans.commit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EB_ClickEvent) {
        // Feedback only when both flags are set.
        if (event.clickEvent && event.clickFromAdd) {
            // A missing key defaults to true, so sound and vibration stay on until a switch is
            // stored as false.
            if (getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("voiceSwitch", true)) {
                clickSound.play()
            }
            if (getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("vibrateSwitch", true)) {
                vibrator.vibrate(100L)
            }
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key interaction is also forwarded to SuperCore.
        SuperCore.onUserInteraction(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTab(bean: SelectTab) {
        // Out-of-range indices are dropped. Setting the value directly works because this
        // subscriber runs on the main thread.
        if (bean.index in 0..3) {
            viewModel.currentTab.value = bean.index
        }

    }

    override fun onBackPressed() {
        // SuperCore handles back first; a true result consumes the press.
        if (SuperCore.handleHomeBackPressed(this)) {
            return
        }
        super.onBackPressed()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes later getIntent() calls return the newest intent instead of the launching one.
        setIntent(intent)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {


        /**
         * Kept on the companion, so the string is shared across instances and starts empty.
         */
        var pendingTarget: String = ""
    }
}
