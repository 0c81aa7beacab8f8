/*
 * Shows the user's dynamics in two lists, one for this month and one for earlier months, each fed
 * by its own LiveData on MyDynamicViewModel. initView creates the adapters and pull-to-refresh,
 * and initData starts the load and observes both lists. The observers use adapters that are set in
 * initView, so initView must run before any emission arrives.
 */
package com.zalrera.puluoyun.wuerhe.user.ui.fragment

import android.os.Bundle
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.zalrera.puluoyun.wuerhe.user.ui.adapter.DynamicAdapter
import com.zalrera.puluoyun.wuerhe.user.vm.MyDynamicViewModel
import com.tortetro.service.base.fragment.BaseVMFragment
import com.tortetro.service.util.ext.showEmptyView
import com.tortetro.urho.databinding.FragmentMyDynamicBinding
import androidx.lifecycle.ViewModelStore
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MyDynamicFragment : BaseVMFragment<MyDynamicViewModel, FragmentMyDynamicBinding>() {

    private lateinit var dynamicAdapter: DynamicAdapter
    private lateinit var dynamicBeforeAdapter: DynamicAdapter
    /**
     * Kept per fragment instance so the second PictureDynamicViewModel stays apart from the one in
     * the fragment's own store.
     */
    private val beforeStore = ViewModelStore()

    override fun provideLayoutId(): Int {
        return R.layout.fragment_my_dynamic
    }

    override fun initView() {
        // Each adapter observes its own PictureDynamicViewModel (the second one kept in
        // beforeStore, cleared with the fragment), so a tap opens the detail once.
        dynamicAdapter = DynamicAdapter(getViewModel<PictureDynamicViewModel>(), viewLifecycleOwner)
        dynamicBeforeAdapter = DynamicAdapter(
            getViewModel<PictureDynamicViewModel>(owner = { ViewModelOwner.from(beforeStore) }),
            viewLifecycleOwner
        )
        mBinding.rvDynamic.adapter = dynamicAdapter
        mBinding.rvDynamicBefore.adapter = dynamicBeforeAdapter

        mBinding.smartRefresh.setEnableLoadMore(false)//禁止加载更多
        // The spinner is stopped at once, before any data returns; the new items reach the list
        // later through the observer in initData.
        mBinding.smartRefresh.setOnRefreshListener {
            //刷新
            mBinding.smartRefresh.finishRefresh()
            mViewModel.getAllDynamicsThisMonth()
        }

    }

    override fun initData() {
        mViewModel.getAllDynamicsThisMonth()

        // Each emission replaces the whole adapter list with a mutable copy; an empty list clears
        // the rows before the empty view is shown.
        mViewModel.allDynamicsThisMonth.observe(viewLifecycleOwner, { dynamicItems ->
            dynamicAdapter.setNewInstance(dynamicItems.toMutableList())
            if (dynamicItems.isEmpty()) {
                //处理空数据
                dynamicAdapter.showEmptyView("本月暂无动态")
            }
        })
        mViewModel.allDynamicsBeforeThisMonth.observe(viewLifecycleOwner, { dynamicItems ->
            dynamicBeforeAdapter.setNewInstance(dynamicItems.toMutableList())
            if (dynamicItems.isEmpty()) {
                //处理空数据
                dynamicBeforeAdapter.showEmptyView("暂无更早动态")
            }
        })
    }

    override fun initVM(): MyDynamicViewModel {
        return getViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store after super.onDestroy releases the view model that the earlier-months
        // adapter uses.
        beforeStore.clear()
    }

    companion object {
        /**
         * The arguments Bundle is empty, so the fragment needs no input.
         */
        fun newInstance(): MyDynamicFragment {
            val args = Bundle()
            val fragment = MyDynamicFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
