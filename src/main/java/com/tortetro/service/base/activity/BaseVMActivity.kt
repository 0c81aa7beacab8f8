package com.tortetro.service.base.activity

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import cn.dorsavex.platform.library.base.mvx.base.ViewAction
import cn.dorsavex.platform.library.base.mvx.mvvm.BaseViewModel
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.tortetro.service.R

/**
 * Binding activity with a view model. The view model's actions (loading, toast, finish) are
 * carried out here; subclasses observe their own data in startObserve.
 */
abstract class BaseVMActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseBindingActivity<DB>(), ViewAction {

    abstract fun initVM(): VM

    /**
     * Created on first access, so initVM runs at most once per activity instance.
     */
    val mViewModel: VM by lazy { initVM() }

    open fun startObserve() {}

    override fun initActivity(savedInstanceState: Bundle?) {
        mViewModel.actionLiveData.observe(this, BaseVMActivityObserver(this))
        super.initActivity(savedInstanceState)
        startObserve()
    }

    override fun showLoading() {
        showProgressDialog(getString(R.string.tip_loading))
    }

    override fun showLoading(message: String) {
        showProgressDialog(message)
    }

    override fun showToast(message: String) {
        ToastUtils.showShort(message)
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun finishActivity() {
        finish()
    }

    override fun finishActivityWithResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
