/*
 * Declares the ticket order screen, which only supplies its layout and a view model; its view,
 * data and observer hooks do nothing.
 */
package com.zalrera.puluoyun.wuerhe.travel

import android.os.Bundle
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.travel.vm.TicketListViewModel
import com.tortetro.service.base.activity.BaseVMActivity
import com.tortetro.urho.databinding.ActivityTicketOrderBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TicketOrderActivity : BaseVMActivity<TicketListViewModel, ActivityTicketOrderBinding>() {


    override fun provideLayoutId(): Int {
        return R.layout.activity_ticket_order
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun startObserve() {
    }

    /**
     * getViewModel resolves the view model through Koin, the same type the list and detail screens
     * use.
     */
    override fun initVM(): TicketListViewModel {
        return getViewModel()
    }
}
