/*
 * A tab screen with an info text and a button that opens FileRecordActivity; at view setup it
 * passes itself to a screen callback with code 5 and an empty string, and it uses the plain
 * BaseViewModel since it holds no state of its own.
 */
package com.kl.sjkljshc.ui.file

import android.content.Intent
import app.ui.callbacks.MainScreenLambda
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.FragmentFileBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/** Tab 1: the info line and the way into the transfer records. */
class FileFragment : MvvmFragment<FragmentFileBinding, BaseViewModel>() {
    override fun getLayoutId() = R.layout.fragment_file

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        MainScreenLambda(this, 5).invoke("")
    }

    override fun initListener() {
        binding.btnRecords.setOnClickListener { startActivity(Intent(requireContext(), FileRecordActivity::class.java)) }
    }
}
