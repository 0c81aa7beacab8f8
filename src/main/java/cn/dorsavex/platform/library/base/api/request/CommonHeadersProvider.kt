package cn.dorsavex.platform.library.base.api.request

/**
 * Gives the headers that every request of a [cn.dorsavex.platform.library.base.network.RetrofitManager]
 * carries. Asked again for each request.
 */
interface CommonHeadersProvider {
    fun provideCommonHttpHeaders(): Map<String, String>
}
