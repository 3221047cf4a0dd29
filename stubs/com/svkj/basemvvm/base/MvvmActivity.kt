// Stand-in for the com.svkj.basemvvm base library: an activity that inflates its data-binding
// layout, creates its view model and runs the screen's init hooks.
package com.svkj.basemvvm.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class MvvmActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int
    open fun getVariableId(): Int = 0
    abstract fun createViewModel(): BaseViewModel
    open fun initView() {}
    open fun initData() {}
    open fun initListener() {}

    fun <T : ViewModel> provideViewModel(cls: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[cls]

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = createViewModel() as VM
        binding.setVariable(getVariableId(), viewModel)
        binding.lifecycleOwner = this
        initView()
        initData()
        initListener()
    }
}
