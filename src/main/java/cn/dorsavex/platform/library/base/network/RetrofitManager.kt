/*
 * A Builder collects the base url, alias, connect timeout and optional headers provider, and
 * build() hands it to the private constructor. The constructor makes an OkHttp client with a
 * header interceptor and a Retrofit on it. getService then creates API proxies from that Retrofit
 * and caches them per interface class.
 */
package cn.dorsavex.platform.library.base.network

import cn.dorsavex.platform.library.base.api.request.CommonHeadersProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One Retrofit for one host: Gson bodies, RxJava2 calls, and the [CommonHeadersProvider]'s
 * headers added to every request. Services are created once per class and reused.
 */
class RetrofitManager private constructor(builder: Builder) {

    /** The name this manager was built under (the host, for the app's managers). */
    val alias: String = builder.alias ?: builder.baseUrl

    val retrofit: Retrofit

    private val services = HashMap<Class<*>, Any>()

    init {
        val provider = builder.headersProvider
        val client = OkHttpClient.Builder()
            .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // The provider is asked inside the interceptor, so its headers are read anew for
                // each request. header() replaces any header of the same name already on the
                // request, and with no provider the request passes through unchanged.
                provider?.provideCommonHttpHeaders()?.forEach { (name, value) ->
                    request.header(name, value)
                }
                chain.proceed(request.build())
            }
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(service: Class<T>): T = synchronized(services) {
        // getOrPut under the lock on the map makes concurrent callers for one class share the
        // first proxy created. The unchecked cast holds because each key's value came from
        // retrofit.create of that same class.
        services.getOrPut(service) { retrofit.create(service) as Any } as T
    }

    class Builder {
        internal var baseUrl: String = ""
        internal var alias: String? = null
        /**
         * 10_000 ms, that is 10 seconds, unless connectTimeout is called.
         */
        internal var connectTimeout: Long = 10_000L
        internal var headersProvider: CommonHeadersProvider? = null

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun alias(alias: String) = apply { this.alias = alias }

        /** In milliseconds. */
        fun connectTimeout(millis: Long) = apply { this.connectTimeout = millis }

        fun headersProvider(provider: CommonHeadersProvider) = apply { this.headersProvider = provider }

        fun build() = RetrofitManager(this)
    }
}
