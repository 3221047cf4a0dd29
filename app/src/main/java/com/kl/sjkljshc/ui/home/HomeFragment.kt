package com.kl.sjkljshc.ui.home

import android.content.Intent
import app.ui.callbacks.MainScreenLambda
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.FragmentHomeBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/** Tab 0: the info line and the way into sending and receiving. */
class HomeFragment : MvvmFragment<FragmentHomeBinding, BaseViewModel>() {
    override fun getLayoutId() = R.layout.fragment_home

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        // No tip is set anywhere, so the info line shows this device's name.
        MainScreenLambda(this, 6).invoke("")
    }

    override fun initListener() {
        // Sending starts by scanning the receiver's code. Receiving shows this phone's own code so
        // the other phone can scan it.
        binding.btnSend.setOnClickListener { startActivity(Intent(requireContext(), ConnectDeviceActivity::class.java)) }
        binding.btnReceive.setOnClickListener { startActivity(Intent(requireContext(), ShowCodeActivity::class.java)) }
    }
}
