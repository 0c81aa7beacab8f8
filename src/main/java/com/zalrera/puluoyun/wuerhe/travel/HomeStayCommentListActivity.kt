/*
 * Opens a comment list screen whose adapter gets five empty strings, so it always shows five rows.
 * The view model comes from Koin through getViewModel, but initData and startObserve are empty, so
 * nothing from it reaches the list.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.travel.adapter.CommentAdapter
import com.zalrera.puluoyun.wuerhe.travel.vm.CommentListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityCommentListBinding

import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeStayCommentListActivity :
    BaseVMActivity<CommentListViewModel, ActivityCommentListBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvCommentList.adapter = CommentAdapter().apply {
            setNewInstance(mutableListOf("", "", "", "", ""))
        }
    }

    override fun initVM(): CommentListViewModel = getViewModel()
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    override fun provideLayoutId(): Int = R.layout.activity_comment_list

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, so the screen does not depend on which home stay opened it.
            context.startActivity(Intent(context, HomeStayCommentListActivity::class.java))
        }
    }
}
