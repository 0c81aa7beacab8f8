/*
 * Runs a fragment's setup in view order. onCreateView inflates and keeps mRootView, and
 * onViewCreated resets the first-visible flag and calls initView then initData. onResume then
 * fires onFragmentFirstVisible once. The flag resets with every new view, so a fragment whose view
 * is destroyed and recreated gets that callback again. The fragment also owns one reusable
 * progress dialog in its child fragment manager.
 */
package com.tortetro.service.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment base: inflates provideLayoutId(), then runs initView and initData once the view exists.
 * onFragmentFirstVisible runs the first time the fragment is resumed (shown), once per view.
 */
abstract class BaseFragment : Fragment() {

    private var isFirstVisible = true

    private var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var mRootView: View

    abstract fun provideLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(provideLayoutId(), container, false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a recreated view fires onFragmentFirstVisible again on the
        // next resume.
        isFirstVisible = true
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstVisible) {
            isFirstVisible = false
            onFragmentFirstVisible()
        }
    }

    /**
     * Called once, the first time this fragment is shown.
     */
    open fun onFragmentFirstVisible() {}

    fun showProgressDialog(message: String) {
        // Created on first use and reused by later calls.
        val dialog = progressDialogFragment ?: ProgressDialogFragment.newInstance().also {
            progressDialogFragment = it
        }
        if (!dialog.isAdded) {
            // false keeps a back press or an outside touch from closing it.
            dialog.show(childFragmentManager, message, false)
        }
    }

    fun dismissProgressDialog() {
        progressDialogFragment?.let {
            // A show that is committed but not yet run leaves isAdded false; running pending
            // transactions lets the check below see it. Skipped when this fragment is not added.
            if (!it.isAdded && isAdded) childFragmentManager.executePendingTransactions()
            // Allowing state loss lets the dismiss go through after the host has saved its state.
            if (it.isAdded) it.dismissAllowingStateLoss()
        }
    }
}
