package com.zalrera.puluoyun.wuerhe.travel.vm

import android.app.Application

import cn.dorsavex.platform.library.base.mvx.mvvm.BaseViewModel

/**
 * 民宿订单界面
 */
class HomeStayOrderViewModel(application: Application) : BaseViewModel(application) {
}
