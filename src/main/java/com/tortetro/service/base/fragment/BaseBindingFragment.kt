package com.tortetro.service.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * BaseBindingFragment抽离真正Fragment实现类，BaseVMFragment和
 * 不想依赖MVVM的简单Fragment都可以继承复用
 */
abstract class BaseBindingFragment<DB : ViewDataBinding> : BaseFragment() {

    /**
     * 将具体的DataBinding对象保存起来，以便在需要的地方使用
     *
     */
    lateinit var mBinding: DB
        protected set

    /**
     * 默认给DataBinding赋值
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Pass false for attachToParent because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, provideLayoutId(), container, false)
        // Lets layout binding expressions observe LiveData, so they update only while this
        // fragment's view is active.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }
}
