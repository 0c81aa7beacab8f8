/*
 * Creates a MallListViewModel for Koin, which needs only the Application resolved from the
 * requesting scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.home.vm.MallListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MallListViewModelFactory : Function2<Scope, DefinitionParameters, MallListViewModel> {
  /**
   * Unlike the other factories here, no data source is resolved; the definition parameters go
   * unused and each call makes a new instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): MallListViewModel =
      MallListViewModel(scope.get(clazz = Application::class))
}
