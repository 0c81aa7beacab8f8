/*
 * Creates a RentalCarCommentListViewModel for Koin from the Application and TravelRemoteDataSource
 * resolved in the requesting scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.travel.vm.RentalCarCommentListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RentalCarCommentListViewModelFactory : Function2<Scope, DefinitionParameters,
    RentalCarCommentListViewModel> {
  /**
   * Caller-supplied parameters are ignored, so every instance gets identical dependencies; a
   * missing definition for either type makes scope.get throw.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RentalCarCommentListViewModel =
      RentalCarCommentListViewModel(scope.get(clazz = Application::class),
          scope.get(clazz = TravelRemoteDataSource::class)
      )
}
