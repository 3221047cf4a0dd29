/*
 * Opens either the permission settings screen or a WebViewActivity for the agreement or privacy
 * page. Each web page takes its title from the tapped label's text and its address from string
 * resources. openPage hands both, with the intent, to CityPickerConfirmLambda before starting the
 * activity.
 */
package com.kl.sjkljshc.ui.mine

import android.content.Intent
import app.ui.callbacks.CityPickerConfirmLambda
import com.kl.sjkljshc.R
import com.kl.sjkljshc.databinding.FragmentMineBinding
import com.kl.sjkljshc.ui.WebViewActivity
import com.kl.sjkljshc.ui.sdkInfo.PermissionSettingActivity
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/** Tab 3: permission settings and the agreement and privacy pages. */
class MineFragment : MvvmFragment<FragmentMineBinding, BaseViewModel>() {
    override fun getLayoutId() = R.layout.fragment_mine

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initListener() {
        binding.tvPermission.setOnClickListener { startActivity(Intent(requireContext(), PermissionSettingActivity::class.java)) }
        binding.tvAgreement.setOnClickListener { openPage(binding.tvAgreement.text.toString(), getString(R.string.agreement_url)) }
        binding.tvPrivacy.setOnClickListener { openPage(binding.tvPrivacy.text.toString(), getString(R.string.privacy_url)) }
    }

    private fun openPage(title: String, url: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // Runs before startActivity, so whatever it sets on the intent is in place when the page
        // opens.
        CityPickerConfirmLambda(1, title, url).invoke(intent)
        startActivity(intent)
    }
}
