/*
 * Creates a PayViewModel for Koin, pairing the scope's Application with a PayRemoteDataSource
 * resolved from the same scope.
 */
package com.zalrera.puluoyun.wuerhe.di

import android.app.Application
import com.zalrera.puluoyun.wuerhe.common.pay.PayViewModel
import com.zalrera.puluoyun.wuerhe.data.PayRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayViewModelFactory : Function2<Scope, DefinitionParameters, PayViewModel> {
  /**
   * Each invocation constructs a new PayViewModel; the two lookups run in argument order and the
   * definition parameters are never consulted.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PayViewModel =
      PayViewModel(scope.get(clazz = Application::class),
          scope.get(clazz = PayRemoteDataSource::class)
      )
}
