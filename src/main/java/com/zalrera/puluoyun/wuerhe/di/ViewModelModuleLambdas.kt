package com.zalrera.puluoyun.wuerhe.di

/**
 * The definitions that AppModuleViewModelModule1 registers: each is its factory object. The view
 * models that viewModelModule already declares are not registered a second time.
 */
internal val viewModelModuleLambda2 = HomeViewModelFactory
internal val viewModelModuleLambda3 = FindViewModelFactory
internal val viewModelModuleLambda4 = UserViewModelFactory
internal val viewModelModuleLambda5 = TravelViewModelFactory
internal val viewModelModuleLambda6 = FlightViewModelFactory
internal val viewModelModuleLambda7 = ActivityViewModelFactory
internal val viewModelModuleLambda8 = MyDynamicViewModelFactory
internal val viewModelModuleLambda9 = OrderViewModelFactory
internal val viewModelModuleLambda18 = MallListViewModelFactory
internal val viewModelModuleLambda19 = RentalCarListViewModelFactory
internal val viewModelModuleLambda20 = RentalCarOrderListViewModelFactory
internal val viewModelModuleLambda21 = SettingViewModelFactory
internal val viewModelModuleLambda22 = TaxiOrderViewModelFactory
internal val viewModelModuleLambda23 = PublishDynamicViewModelFactory
internal val viewModelModuleLambda24 = MessageViewModelFactory
internal val viewModelModuleLambda25 = PayViewModelFactory
internal val viewModelModuleLambda26 = RentalCarCommentListViewModelFactory
