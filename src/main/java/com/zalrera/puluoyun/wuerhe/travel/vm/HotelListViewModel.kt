package com.zalrera.puluoyun.wuerhe.travel.vm

import android.app.Application

import cn.dorsavex.platform.library.base.mvx.mvvm.BaseViewModel

/**
 * 酒店列表界面
 */
class HotelListViewModel(application: Application) : BaseViewModel(application) {
}
