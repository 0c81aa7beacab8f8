/*
 * Creates a TaxiOrderViewModel for Koin, supplying the Application and a TravelRemoteDataSource
 * looked up in the requesting scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.taxi.vm.TaxiOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TaxiOrderViewModelFactory : Function2<Scope, DefinitionParameters,
    TaxiOrderViewModel> {
  /**
   * Every call constructs a fresh instance without reading the definition parameters; lookup fails
   * with an exception if either dependency is undefined.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): TaxiOrderViewModel =
      TaxiOrderViewModel(scope.get(clazz = Application::class),
          scope.get(clazz = TravelRemoteDataSource::class)
      )
}
