package com.tortetro.service.di

import com.tortetro.service.provider.app.WhRemoteDataSource
import org.koin.dsl.module

/**
 * The service library's data sources, one shared instance each.
 */
val dataSourceModule = module {
    single { WhRemoteDataSource() }
}
