package com.tortetro.service.api

import cn.dorsavex.platform.library.base.network.BaseRemoteDataSource
import com.tortetro.service.Injection

/**
 * Base of the data sources that talk to the main API host: getService builds services on
 * Injection's Retrofit manager.
 */
open class RemoteDataSource : BaseRemoteDataSource(Injection.provideRetrofitManager())
