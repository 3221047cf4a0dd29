/*
 * Starts a QR scan from the scan button and passes the scanned text to Transfer.connect. The
 * result comes back through captureLauncher, which is registered while the activity is constructed
 * because the result API requires registration before the activity starts.
 */
package com.kl.sjkljshc.ui.home

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.king.zxing.CaptureActivity
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.ActivityConnectDeviceBinding
import com.kl.sjkljshc.transfer.Transfer
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import ui.click.ActionLambda

/** Scans a receiver's QR code and connects to it; Transfer then opens the file picker. */
class ConnectDeviceActivity : MvvmActivity<ActivityConnectDeviceBinding, BaseViewModel>() {
    val captureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra(CaptureActivity.SCAN_RESULT)?.let { Transfer.connect(this, it) }
        }

    override fun getLayoutId(): Int = R.layout.activity_connect_device

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initListener() {
        binding.tvScanCode.setOnClickListener { ActionLambda(this, 3).invoke() }
    }
}
