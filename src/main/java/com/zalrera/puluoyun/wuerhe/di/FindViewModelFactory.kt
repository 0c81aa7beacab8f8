/*
 * Builds a FindViewModel for Koin from the Application and SocialRemoteDataSource resolved in the
 * requesting scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.home.vm.FindViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FindViewModelFactory :
  Function2<Scope, DefinitionParameters, FindViewModel> {
  /**
   * Definition parameters are ignored, so each call yields a new instance built only from scope
   * lookups; scope.get throws if either type has no definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FindViewModel =
    FindViewModel(
      scope.get(clazz = Application::class),
      scope.get(clazz = SocialRemoteDataSource::class)
    )
}
