/*
 * Ticket list view model with no members beyond BaseViewModel.
 */
package com.zalrera.puluoyun.wuerhe.travel.vm

import android.app.Application

import cn.dorsavex.platform.library.base.mvx.mvvm.BaseViewModel

class TicketListViewModel(application: Application) : BaseViewModel(application) {

}
