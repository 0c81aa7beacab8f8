/*
 * Creates Retrofit service proxies from one builder set up once when the object is first used.
 * That builder carries a logging interceptor, 15-second connect and read timeouts, the API host
 * and the Gson and RxJava2 adapters. Upload services swap in a client from HttpClientHelper that
 * reports request progress.
 */
package com.tortetro.service.net.updownload

import com.tortetro.service.common.env.HostConfig
import com.tortetro.service.net.interceptor.CustomLoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ServiceGenerator {

    private val HOST = "http://ps-log.upload.example/"

    private val builder: Retrofit.Builder

    init {
        builder = Retrofit.Builder().run {
            client(OkHttpClient.Builder().apply {
                addInterceptor(CustomLoggingInterceptor())
                connectTimeout(15, TimeUnit.SECONDS)
                readTimeout(15, TimeUnit.SECONDS)
            }.build())
            // Every service made here uses HostConfig.API_HOST as its base URL.
            baseUrl(HostConfig.API_HOST)
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
    }

    /**
     * Each call builds a new Retrofit instance from the shared builder.
     */
    fun <T> createService(tClass: Class<T>): T {
        return builder.build().create(tClass)
    }

    /**
     * The listener may be null and is passed as-is to HttpClientHelper.
     */
    fun <T> createUploadRequestService(tClass: Class<T>, listener: ProgressRequestListener?): T {
        val client = HttpClientHelper.addProgressRequestListener(listener)
        // This sets the client on a copy of the shared builder, so the client from init stays in
        // place for later calls.
        return builder.build().newBuilder().client(client).build().create(tClass)
    }
}
