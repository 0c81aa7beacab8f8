/*
 * Builds a MessageViewModel for Koin from the Application and the TravelRemoteDataSource found in
 * the requesting scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource
import com.zalrera.puluoyun.wuerhe.taxi.vm.MessageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MessageViewModelFactory : Function2<
    Scope, DefinitionParameters, MessageViewModel> {
  /**
   * The incoming parameters are ignored; if TravelRemoteDataSource is not defined in the scope,
   * scope.get throws instead of returning null.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MessageViewModel =
      MessageViewModel(scope.get(clazz = Application::class),
          scope.get(clazz = TravelRemoteDataSource::class)
      )
}
