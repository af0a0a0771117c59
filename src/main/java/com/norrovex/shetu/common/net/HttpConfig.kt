/*
 * Builds Retrofit services over two shared OkHttp clients that differ only in timeouts, using
 * kotlinx.serialization for JSON. Each client is built lazily on first use and takes the
 * interceptor list as it stands then, so addInterceptor2 must run before any service first uses
 * that client.
 */
package com.norrovex.shetu.common.net

import com.norrovex.shetu.common.util.BuildConfigHelper
import interceptor.HttpInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object HttpConfig {

    private var interceptors = arrayListOf<Interceptor>()

    fun addInterceptor2(index: Int, interceptor: Interceptor) {
        // The index must lie within 0..size, or ArrayList throws IndexOutOfBoundsException.
        interceptors.add(index, interceptor)
    }

    private val defaultClient by lazy {
        buildClient(15, 15)
    }

    private val longTimeoutClient by lazy {
        buildClient(60, 60)
    }

    private fun buildClient(connectTime: Long, readTime: Long): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .apply {
                // Registered interceptors run in list order, all ahead of HttpInterceptor, which
                // is added last.
                for (interceptor in interceptors) {
                    addInterceptor(interceptor)
                }
            }
            .connectTimeout(connectTime, TimeUnit.SECONDS)
            .readTimeout(readTime, TimeUnit.SECONDS)
            .addInterceptor(HttpInterceptor())

        // When isFlavor() returns false, the client ignores any system proxy setting.
        if (!BuildConfigHelper.isFlavor()) builder.proxy(Proxy.NO_PROXY)

        return builder.build()
    }

    /**
     * Lenient decoding tolerates unknown keys and substitutes defaults for nulls or unknown enum
     * values in non-nullable fields; encodeDefaults also writes default-valued properties.
     */
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        allowStructuredMapKeys = true
        prettyPrint = true
        coerceInputValues = true
        useArrayPolymorphism = true
        encodeDefaults = true
    }

    /**
     * Each call builds a new Retrofit instance over the shared client; Retrofit rejects a base URL
     * lacking a trailing slash.
     */
    fun <T : Any> createService(serviceClass: Class<T>, host: String, client: OkHttpClient = defaultClient): T =
        Retrofit.Builder()
            .client(client)
            .baseUrl(host)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(serviceClass)

    fun <T : Any> create(serviceClass: Class<T>, host: String): T = createService(serviceClass, host)

    fun <T : Any> createLongTimeoutService(
        service: Class<T>, baseUrl: String
    ) = createService(service, baseUrl, longTimeoutClient)
}
