/*
 * Order screen view model that adds nothing to BaseViewModel beyond its Application constructor.
 */
package com.zalrera.puluoyun.wuerhe.order.vm

import android.app.Application

import cn.dorsavex.platform.library.base.mvx.mvvm.BaseViewModel

class OrderViewModel(application: Application) : BaseViewModel(application)
