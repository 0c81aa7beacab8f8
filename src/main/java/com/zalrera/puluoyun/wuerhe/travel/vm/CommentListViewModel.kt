package com.zalrera.puluoyun.wuerhe.travel.vm

import android.app.Application

import cn.dorsavex.platform.library.base.mvx.mvvm.BaseViewModel

/**
 * 通用评价界面
 */
class CommentListViewModel(application: Application) : BaseViewModel(application) {
}
