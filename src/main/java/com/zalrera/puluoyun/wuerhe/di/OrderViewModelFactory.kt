/*
 * Builds OrderViewModel for Koin from one dependency resolved in the calling scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import com.zalrera.puluoyun.wuerhe.order.vm.OrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderViewModelFactory : (Scope, DefinitionParameters) -> OrderViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderViewModel {
        // If the scope has no definition for the parameter's type, get() throws instead of
        // returning null.
        return OrderViewModel(scope.get())
    }
}
