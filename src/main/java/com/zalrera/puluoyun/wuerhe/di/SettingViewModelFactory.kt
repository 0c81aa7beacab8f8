/*
 * Builds a SettingViewModel for Koin from the scope's Application and its WhRemoteDataSource,
 * resolved at creation time.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.user.vm.SettingViewModel
import com.tortetro.service.provider.app.WhRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingViewModelFactory : Function2<Scope,
    DefinitionParameters, SettingViewModel> {
  /**
   * The definition parameters are ignored; the Application argument comes first and
   * WhRemoteDataSource second, matching the constructor by position.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingViewModel =
      SettingViewModel(scope.get(clazz = Application::class),
          scope.get(clazz = WhRemoteDataSource::class)
      )
}
