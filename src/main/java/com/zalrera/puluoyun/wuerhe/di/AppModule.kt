/*
 * Wires the app's view models and remote data sources into Koin dependency injection.
 * viewModelModule says how each screen's view model is built, and its get() calls pull the
 * Application and data sources from the graph. socialDataSourceModule supplies three data sources
 * as shared singletons. appModule bundles these with two more modules into one list for loading.
 */
package com.zalrera.puluoyun.wuerhe.di

import com.zalrera.puluoyun.wuerhe.data.PayRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.home.vm.FocusViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.PersonHomePageViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.VideoDynamicViewModel
import com.zalrera.puluoyun.wuerhe.order.vm.OrderListViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.CommentListViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.HomeStayOrderViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.HotelListViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.TicketListViewModel
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.tortetro.service.di.dataSourceModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel block is a factory: Koin builds the view model when a screen first asks for it
 * and keeps it in that owner's ViewModelStore, so it survives configuration changes.
 */
val viewModelModule = module {
    // Every get() is resolved by its parameter type when the block runs, and resolution throws if
    // no loaded module defines that type.
    viewModel {
        LoginViewModel(
            application = get(),
            remoteDataSource = get()
        )
    }

    viewModel {
        HotelListViewModel(
            application = get()
        )
    }

    viewModel {
        CommentListViewModel(
            application = get()
        )
    }

    viewModel {
        TicketListViewModel(
            application = get()
        )
    }

    viewModel {
        HomeStayOrderViewModel(
            application = get()
        )
    }

    viewModel {
        PictureDynamicViewModel(
            application = get(),
            socialRemoteDataSource = get()
        )
    }

    viewModel {
        VideoDynamicViewModel(
            application = get(),
            dataSource = get()
        )
    }

    viewModel {
        PersonHomePageViewModel(
            application = get(),
            userRemoteDataSource = get(),
            socialRemoteDataSource = get()
        )
    }

    viewModel {
        FocusViewModel(
            application = get()
        )
    }

    viewModel {
        OrderListViewModel(
            application = get(),
            remoteDataSource = get()
        )
    }
}

/**
 * single creates one instance on first request and gives that same instance to every consumer of
 * the type, so they share any state it holds.
 */
val socialDataSourceModule = module {
    single {
        SocialRemoteDataSource()
    }

    single {
        TravelRemoteDataSource()
    }

    single {
        PayRemoteDataSource()
    }
}

/**
 * The list is loaded as a whole, so each type asked for by a get() above must be defined in one of
 * these modules or another loaded one.
 */
val appModule = listOf(
    viewModelModule,
    module(moduleDeclaration = ViewModelDefinitions),
    dataSourceModule,
    socialDataSourceModule
)
