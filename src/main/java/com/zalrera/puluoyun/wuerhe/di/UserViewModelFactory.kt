/*
 * Creates a UserViewModel for Koin, combining the scope's Application with a WhRemoteDataSource
 * resolved from that scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.user.vm.UserViewModel
import com.tortetro.service.provider.app.WhRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserViewModelFactory : Function2<Scope, DefinitionParameters, UserViewModel> {
  /**
   * The definition parameters go unused; each call returns a new UserViewModel, and scope.get
   * throws if WhRemoteDataSource has no definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UserViewModel =
      UserViewModel(scope.get(clazz = Application::class),
          scope.get(clazz = WhRemoteDataSource::class)
      )
}
