/*
 * Order list view model whose items are strings. It keeps the WhRemoteDataSource as a public
 * property and overrides the paged load hook of BaseListViewModel.
 */
package com.zalrera.puluoyun.wuerhe.order.vm

import android.app.Application

import com.tortetro.service.base.vm.BaseListViewModel
import com.tortetro.service.provider.app.WhRemoteDataSource

class OrderListViewModel(
    application: Application,
    val remoteDataSource: WhRemoteDataSource
)
    : BaseListViewModel<String>(application) {
    override suspend fun load(isClear: Boolean, pageNum: Int) {
        launchUI {
        }
    }
}
