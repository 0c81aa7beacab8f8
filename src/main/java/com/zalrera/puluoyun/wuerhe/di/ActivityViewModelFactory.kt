/*
 * Builds ActivityViewModel for Koin by resolving its three constructor dependencies from the
 * calling scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import com.zalrera.puluoyun.wuerhe.travel_activity.vm.ActivityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivityViewModelFactory : (Scope, DefinitionParameters) -> ActivityViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActivityViewModel {
        // Each get() infers the type it looks up from the matching constructor parameter.
        return ActivityViewModel(scope.get(), scope.get(), scope.get())
    }
}
