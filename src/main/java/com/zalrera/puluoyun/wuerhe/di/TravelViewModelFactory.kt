/*
 * Builds a TravelViewModel for Koin from the Application and the TravelRemoteDataSource resolved
 * in the calling scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.travel.vm.TravelViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TravelViewModelFactory : Function2<Scope, DefinitionParameters, TravelViewModel> {
  /**
   * Dependencies come only from the scope, never from the definition parameters, and are passed
   * positionally with the Application first.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): TravelViewModel =
      TravelViewModel(scope.get(clazz = Application::class),
          scope.get(clazz = TravelRemoteDataSource::class)
      )
}
