/*
 * Builds Koin registrations for the app's view models by hand, with one BeanDefinition per class
 * rather than through the module DSL. The only entry point is invoke. For each class it creates a
 * definition on the given module's root scope, paired with a matching factory object. It then adds
 * that definition to the module's definition set and flags it as a view model. All definitions
 * share one null qualifier and the same options, so they differ only by their type. The
 * suppression turns off the compiler checks that block references to declarations marked internal
 * in other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalrera.puluoyun.wuerhe.di

import com.zalrera.puluoyun.wuerhe.common.pay.PayViewModel
import com.zalrera.puluoyun.wuerhe.flight.vm.FlightViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.FindViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.FocusViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.HomeViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.MallListViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.PersonHomePageViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.PictureDynamicViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.PublishDynamicViewModel
import com.zalrera.puluoyun.wuerhe.home.vm.VideoDynamicViewModel
import com.zalrera.puluoyun.wuerhe.order.vm.OrderViewModel
import com.zalrera.puluoyun.wuerhe.taxi.vm.MessageViewModel
import com.zalrera.puluoyun.wuerhe.taxi.vm.TaxiOrderViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.CommentListViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.HomeStayOrderViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.HotelListViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarCommentListViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarListViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarOrderListViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.TicketListViewModel
import com.zalrera.puluoyun.wuerhe.travel.vm.TravelViewModel
import com.zalrera.puluoyun.wuerhe.travel_activity.vm.ActivityViewModel
import com.zalrera.puluoyun.wuerhe.user.vm.LoginViewModel
import com.zalrera.puluoyun.wuerhe.user.vm.MyDynamicViewModel
import com.zalrera.puluoyun.wuerhe.user.vm.SettingViewModel
import com.zalrera.puluoyun.wuerhe.user.vm.UserViewModel

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Because the object is a Function1 over Module, it can be called as ViewModelDefinitions(module)
 * or passed to any parameter typed (Module) -> Unit. It holds no state, so each call only adds to
 * the module it is given.
 */
internal object ViewModelDefinitions : Function1<Module, Unit> {

    /**
     * Registers 17 view model definitions into the given module. Running it twice on the same
     * module registers every class twice under the same key.
     */
    override fun invoke(module: Module) {
        // A null qualifier means each definition is found by its class alone, so a request for
        // HomeViewModel with a named qualifier will not match it.
        val qualifier: Qualifier? = null
        // Each view model is registered as a factory definition, then flagged as a view model
        var definition: BeanDefinition<*>
        // Kind.Factory makes Koin call the factory object each time the type is resolved. The
        // empty list gives no secondary types, so HomeViewModel is bound only to its own class and
        // not to any supertype. Passing false to makeOptions adds no override or eager-creation
        // request of its own, so those settings come from the module.
        definition = BeanDefinition<HomeViewModel>(module.rootScope, HomeViewModel::class, qualifier, HomeViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        // Marks the definition as a view model in its own properties. This is how the Koin
        // androidx extension tells view-model definitions apart from plain factory definitions.
        definition.setIsViewModel()
        // The same three steps repeat for each class: build the definition with its own factory
        // object, add it to the module, then flag it. A new view model needs all three steps, or
        // it is either missing from the module or left unflagged.
        definition = BeanDefinition<FindViewModel>(module.rootScope, FindViewModel::class, qualifier, FindViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<UserViewModel>(module.rootScope, UserViewModel::class, qualifier, UserViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<TravelViewModel>(module.rootScope, TravelViewModel::class, qualifier, TravelViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<FlightViewModel>(module.rootScope, FlightViewModel::class, qualifier, FlightViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<ActivityViewModel>(module.rootScope, ActivityViewModel::class, qualifier, ActivityViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<MyDynamicViewModel>(module.rootScope, MyDynamicViewModel::class, qualifier, MyDynamicViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<OrderViewModel>(module.rootScope, OrderViewModel::class, qualifier, OrderViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<MallListViewModel>(module.rootScope, MallListViewModel::class, qualifier, MallListViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<RentalCarListViewModel>(module.rootScope, RentalCarListViewModel::class, qualifier, RentalCarListViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<RentalCarOrderListViewModel>(module.rootScope, RentalCarOrderListViewModel::class, qualifier, RentalCarOrderListViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<SettingViewModel>(module.rootScope, SettingViewModel::class, qualifier, SettingViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<TaxiOrderViewModel>(module.rootScope, TaxiOrderViewModel::class, qualifier, TaxiOrderViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<PublishDynamicViewModel>(module.rootScope, PublishDynamicViewModel::class, qualifier, PublishDynamicViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        definition = BeanDefinition<MessageViewModel>(module.rootScope, MessageViewModel::class, qualifier, MessageViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        // Each registration takes its factory as an object reference and creates nothing here. Any
        // failure inside a factory surfaces only when that type is first resolved, not while the
        // module loads.
        definition = BeanDefinition<PayViewModel>(module.rootScope, PayViewModel::class, qualifier, PayViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
        // This is the last of the 17 registrations. Their order has no effect on lookup, since
        // each entry is found by its class key.
        definition = BeanDefinition<RentalCarCommentListViewModel>(module.rootScope, RentalCarCommentListViewModel::class, qualifier, RentalCarCommentListViewModelFactory, Kind.Factory, emptyList(), module.makeOptions(false)
        )
        module.definitions.addDefinition(definition)
        // After this returns, the module holds these definitions, but no view model exists yet.
        // Factory definitions are never created at start, only when requested.
        definition.setIsViewModel()
    }
}
