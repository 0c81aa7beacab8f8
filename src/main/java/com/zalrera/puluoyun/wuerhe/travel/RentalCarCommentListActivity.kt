/*
 * Shows the comments for a rental car's company and lets the user like or unlike each one. Callers
 * open it through start, which stores the RentalCar in the intent. initView reads the car back,
 * requests comments by company id, and adds LiveData observers that fill the adapter, show the
 * total count, and reload after a like or unlike. In the adapter, the heart icon is the only child
 * view whose clicks are handled.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import cn.dorsavex.platform.library.util.util.LogUtils
import cn.dorsavex.platform.library.util.util.TimeUtils
import cn.dorsavex.platform.library.util.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.data.travel.CarRentalComment
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCar
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarCommentListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.service.util.ext.showEmptyView
import com.tortetro.urho.databinding.ActivityRentalCarCommentListBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RentalCarCommentListActivity :
    BaseVMActivity<RentalCarCommentListViewModel, ActivityRentalCarCommentListBinding>() {

    companion object {
        private const val EXTRA_CAR = "EXTRA_CAR"

        /**
         * The RentalCar travels as a Serializable extra, and initView casts it back, so every
         * launch needs this extra.
         */
        @JvmStatic
        fun start(context: Context, rentalCar: RentalCar) {
            val intent = Intent(context, RentalCarCommentListActivity::class.java)
                .putExtra(EXTRA_CAR, rentalCar)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = CommentAdapter()
        mBinding.apply {
            rvCommentList.adapter = adapter
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivGreat -> {
                        val data = adapter.getItem(position)
                        // A null liked counts as not liked, so the click sends a like, which
                        // matches the unliked icon drawn in convert.
                        if (data.liked == true) {
                            mViewModel.unlikeCarRentalComment(data.id)
                        } else {
                            mViewModel.likeCarRentalComment(data.id)
                        }
                    }
                }
            }
        }
        // This has no fallback, so the activity depends on the extra that start puts in.
        val rentalCar = intent.getSerializableExtra(EXTRA_CAR) as RentalCar
        // A missing companyInfo or id is sent as 0. The same expression is repeated for every
        // reload.
        mViewModel.getCarRentalCommentList(rentalCar.companyInfo?.id ?: 0)
        mViewModel.dataListLive.observe(this@RentalCarCommentListActivity, Observer {
            // A true first value replaces the whole list, and only then does an empty result show
            // the empty view. A false value appends the new items to the ones already shown.
            if (it.first) {
                adapter.setNewInstance(it.second)
                if (it.second.isNullOrEmpty()) adapter.showEmptyView("暂无评论")
            } else {
                adapter.addData(it.second)
            }
        })
        mViewModel.commentCountLive.observe(this, Observer {
            mBinding.tvAllCommentCount.text = "全部${it}条"
        })
        // Reload the list after a like or unlike succeeds
        mViewModel.likeCommentLive.observe(this, Observer {
            ToastUtils.showShort("点赞成功")
            mViewModel.getCarRentalCommentList(rentalCar.companyInfo?.id ?: 0)
        })
        mViewModel.unlikeCommentLive.observe(this, Observer {
            ToastUtils.showShort("取消成功")
            mViewModel.getCarRentalCommentList(rentalCar.companyInfo?.id ?: 0)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_rental_car_comment_list
    }

    override fun initVM(): RentalCarCommentListViewModel = getViewModel()

    inner class CommentAdapter :
        BaseQuickAdapter<CarRentalComment, BaseViewHolder>(R.layout.item_rental_car_comment) {

        init {
            // Registering the icon here is what makes the click listener in initView fire for it.
            addChildClickViewIds(R.id.ivGreat)
        }

        override fun convert(holder: BaseViewHolder, item: CarRentalComment) {
            // Builds "nickname [carName]" with fallbacks. For example, a null nickname and carName
            // "X" give "小禾苗 [X]", and nickname "Li" with a null carName gives "Li []".
            holder.setText(
                R.id.tvName,
                StringBuilder()
                    .append(item.nickname ?: "小禾苗")
                    .append(" [")
                    .append(item.carName ?: "")
                    .append(']')
                    .toString()
            )
            holder.setText(R.id.tvComment, item.content ?: "暂无内容")
            LogUtils.e("是否点赞了：${item.liked}")
            // A null likeNum is shown as 0.
            holder.setText(R.id.tvGreatNum, (item.likeNum ?: 0).toString())
            holder.setImageResource(
                R.id.ivGreat,
                if (item.liked == true) {
                    R.drawable.ic_greate_liked
                } else {
                    R.drawable.ic_great
                }
            )
            // An empty or unparsable createTime can throw; the exception is swallowed and tvDate
            // is cleared.
            try {
                holder.setText(
                    R.id.tvDate,
                    TimeUtils.getFriendlyTimeSpanByNow(
                        item.createTime ?: ""
                    )
                )
            } catch (e: Exception) {
                holder.setText(R.id.tvDate, "")
            }
        }
    }
}
