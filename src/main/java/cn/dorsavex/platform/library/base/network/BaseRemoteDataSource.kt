package cn.dorsavex.platform.library.base.network

/**
 * A data source whose API services come from one [RetrofitManager].
 */
open class BaseRemoteDataSource(private val retrofitManager: RetrofitManager) {

    fun <T> getService(service: Class<T>): T = retrofitManager.getService(service)
}
