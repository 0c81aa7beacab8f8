/*
 * Creates a RentalCarOrderListViewModel for Koin, taking the Application and
 * TravelRemoteDataSource from the scope it is resolved in.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarOrderListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RentalCarOrderListViewModelFactory : Function2<Scope, DefinitionParameters,
    RentalCarOrderListViewModel> {
  /**
   * Nothing from the definition parameters reaches the view model; both dependencies come solely
   * from scope.get, which throws when a type is undefined.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RentalCarOrderListViewModel =
      RentalCarOrderListViewModel(scope.get(clazz = Application::class),
          scope.get(clazz = TravelRemoteDataSource::class)
      )
}
