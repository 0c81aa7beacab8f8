/*
 * Shows a fixed list of four mipmap images as a two-column grid. initView builds the adapter with
 * resource ids directly, so no data is loaded. initData and startObserve are empty.
 */
package com.zalrera.puluoyun.wuerhe.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.home.vm.MallListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityMallListBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MallListActivity : BaseVMActivity<MallListViewModel, ActivityMallListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, MallListActivity::class.java))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvList.layoutManager = GridLayoutManager(this, 2)
        val mallAdapter = MallAdapter()
        // The items are resource ids rather than model objects, which is why the adapter's item
        // type is Int.
        mallAdapter.setNewInstance(
            mutableListOf(
                R.mipmap.img_mall_1,
                R.mipmap.img_mall_2,
                R.mipmap.img_mall_3,
                R.mipmap.img_mall_4
            )
        )
        mBinding.rvList.adapter = mallAdapter
    }

    /**
     * Binds each Int straight into ivGoods as an image resource. Every item must therefore be a
     * valid drawable or mipmap id, or binding fails.
     */
    class MallAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_mall) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setImageResource(R.id.ivGoods, item)
        }
    }

    /**
     * Koin's getViewModel resolves MallListViewModel scoped to this activity.
     */
    override fun initVM() = getViewModel<MallListViewModel>()

    override fun initData(savedInstanceState: Bundle?) {}

    override fun startObserve() {}

    override fun provideLayoutId() = R.layout.activity_mall_list
}
