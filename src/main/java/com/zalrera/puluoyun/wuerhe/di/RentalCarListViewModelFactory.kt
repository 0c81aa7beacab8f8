/*
 * Builds a RentalCarListViewModel for Koin by resolving the Application and a
 * TravelRemoteDataSource from the calling scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RentalCarListViewModelFactory : Function2<Scope, DefinitionParameters,
    RentalCarListViewModel> {
  /**
   * A new view model results from each call; the definition parameters are not read and the
   * arguments are matched by position.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RentalCarListViewModel =
      RentalCarListViewModel(scope.get(clazz = Application::class),
          scope.get(clazz = TravelRemoteDataSource::class)
      )
}
