/*
 * Builds FlightViewModel for Koin, taking its single constructor dependency from the calling
 * scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import com.zalrera.puluoyun.wuerhe.flight.vm.FlightViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlightViewModelFactory : (Scope, DefinitionParameters) -> FlightViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightViewModel {
        // get() infers the type it requests from the constructor parameter.
        return FlightViewModel(scope.get())
    }
}
