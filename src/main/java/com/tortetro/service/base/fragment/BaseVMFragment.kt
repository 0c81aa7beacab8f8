/*
 * Adds a view model to the binding fragment and turns its action events into UI actions. On the
 * first visible callback, one shared observer subscribes to the view model's action LiveData, and
 * then the subclass hook runs. Each event code maps to one of these actions: show or dismiss a
 * progress dialog, show a toast, or finish the host activity, optionally with RESULT_OK. The view
 * model comes from initVM on first use.
 */
package com.tortetro.service.base.fragment

import android.app.Activity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.base.mvx.base.ViewAction
import cn.dorsavex.platform.library.base.mvx.event.ActionEvent
import cn.dorsavex.platform.library.base.mvx.mvvm.BaseViewModel
import com.coder.zzq.smartshow.toast.SmartToast
import com.tortetro.service.R

/**
 * BaseBindingFragment中没有ViewModel，BaseVMFragment将ViewModel成员放到了这里
 * so，需要ViewModel的Fragment继承BaseVMFragment即可
 */
abstract class BaseVMFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseBindingFragment<DB>(), ViewAction {

    abstract fun initVM(): VM

    /**
     * initVM runs once, on first read, and later reads return that same instance.
     */
    val mViewModel: VM by lazy { initVM() }

    /**
     * Built lazily so that a single observer instance is used. Events whose code matches no branch
     * are ignored.
     */
    private val observer: Observer<ActionEvent> by lazy {
        Observer<ActionEvent> { event ->
            if (event != null) {
                // 1: 显示加载 2: 关闭加载 3: 提示 4: 结束页面 5: 以RESULT_OK结束页面
                when (event.what) {
                    ActionEvent.SHOW_LOADING -> this@BaseVMFragment.showLoading()
                    ActionEvent.DISMISS_LOADING -> this@BaseVMFragment.dismissProgressDialog()
                    // Toast events must carry a String in obj, or the cast throws.
                    ActionEvent.SHOW_TOAST -> this@BaseVMFragment.showToast(event.obj as String)
                    ActionEvent.FINISH -> this@BaseVMFragment.finishActivity()
                    ActionEvent.FINISH_WITH_RESULT_OK -> this@BaseVMFragment.finishActivityWithResultOk()
                }
            }
        }
    }

    open fun startObserve() {}

    /**
     *对于涉及到主页重新打开重新创建时的一些数据监听，在这里统一监听到，父类初始化最合适，所以重写
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Observed with the fragment itself as lifecycle owner.
        mViewModel.actionLiveData.observe(this, observer)
        // Runs after the action observer is attached, so subclasses can add their own observers
        // here.
        startObserve()
    }

    override fun showLoading() {
        showProgressDialog(requireContext().getString(R.string.tip_loading))
    }

    override fun showLoading(message: String) {
        showProgressDialog(message)
    }

    override fun showToast(message: String) {
        SmartToast.show(message)
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun finishActivity() {
        requireActivity().finish()
    }

    override fun finishActivityWithResultOk() {
        // The result is set before finish so the caller receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }
}
