/*
 * Builds a PublishDynamicViewModel for Koin from three scope lookups: the Application, a
 * WhRemoteDataSource and a SocialRemoteDataSource.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource
import com.zalrera.puluoyun.wuerhe.home.vm.PublishDynamicViewModel
import com.tortetro.service.provider.app.WhRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PublishDynamicViewModelFactory : Function2<Scope,
    DefinitionParameters, PublishDynamicViewModel> {
  /**
   * The two data sources are distinct types passed by position, WhRemoteDataSource second and
   * SocialRemoteDataSource third, so this order must track the constructor; parameters are unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PublishDynamicViewModel =
      PublishDynamicViewModel(scope.get(clazz = Application::class),
          scope.get(clazz = WhRemoteDataSource::class), scope.get(clazz = SocialRemoteDataSource::class)
      )
}
