/*
 * Builds MyDynamicViewModel for Koin from two dependencies resolved in the calling scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import com.zalrera.puluoyun.wuerhe.user.vm.MyDynamicViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyDynamicViewModelFactory : (Scope, DefinitionParameters) -> MyDynamicViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyDynamicViewModel {
        // Each get() call is resolved by the type of the constructor parameter it fills.
        return MyDynamicViewModel(scope.get(), scope.get())
    }
}
