package com.tortetro.service.base.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity base whose layout is bound with data binding; the binding is kept in mBinding.
 */
abstract class BaseBindingActivity<DB : ViewDataBinding> : BaseActivity() {

    lateinit var mBinding: DB
        protected set

    override fun setCreateLayout() {
        mBinding = DataBindingUtil.setContentView(this, provideLayoutId())
        mBinding.lifecycleOwner = this
    }
}
