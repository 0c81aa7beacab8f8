/*
 * Builds a HomeViewModel for Koin, resolving an Application and a SocialRemoteDataSource from the
 * scope that asks for it.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.home.vm.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelFactory :
  Function2<Scope, DefinitionParameters, HomeViewModel> {
  /**
   * Arguments are passed by position, so the Application must stay first to match the constructor;
   * caller parameters are not read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel =
    HomeViewModel(
      scope.get(clazz = Application::class),
      scope.get(clazz = SocialRemoteDataSource::class)
    )
}
