/*
 * Holds the settings for an OkHttp client and turns them into one through a builder chain.
 * create() first sets timeouts, retry and log level and the redirect policy, then adds the
 * caller's interceptors, then the proxy, header and cache interceptors in that order, and finally
 * builds. withShortTimeouts gives a preset with shorter timeouts and redirects turned off.
 */
package o

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Configuration for building an [OkHttpClient].
 */
data class HttpClientConfig(
    val url: String,
    val connectTimeout: Long = 30,
    val readTimeout: Long = 30,
    val writeTimeout: Long = 30,
    val retryOnConnectionFailure: Boolean = false,
    val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY,
    val cache: CacheConfig? = null,
    val proxy: ProxyConfig? = null,
    val headers: Map<String, String> = emptyMap(),
    val interceptors: List<Interceptor> = listOf(),
    val followRedirects: Boolean = true
) {

    companion object {
        fun withShortTimeouts(
            url: String,
            proxy: ProxyConfig?,
            interceptors: List<Interceptor>,
            retryOnConnectionFailure: Boolean
        ): HttpClientConfig {
            // Headers, cache and log level keep their defaults (empty map, null, BODY), so
            // create() adds no header or cache interceptor for this preset.
            return HttpClientConfig(
                url = url,
                connectTimeout = 5,
                readTimeout = 10,
                writeTimeout = 10,
                retryOnConnectionFailure = retryOnConnectionFailure,
                proxy = proxy,
                interceptors = interceptors,
                followRedirects = false
            )
        }
    }

    /**
     * Creates a new OkHttp client.
     */
    fun create(): OkHttpClient {
        val isNew = ClientBuilder.create()
            .create(connectTimeout)
            .readTimeout(readTimeout)
            .writeTimeout(writeTimeout)
            .create(retryOnConnectionFailure, logLevel)
            .followRedirects(followRedirects)
        // The caller's interceptors are added before the proxy, header and cache ones, in list
        // order; an empty list adds none.
        interceptors.forEach {
            isNew.invoke(it)
        }

        proxy?.let {
            isNew.invoke(it.create() as Interceptor)
        }

        // An empty map adds no header interceptor at all, rather than an empty one.
        if (headers.isNotEmpty()) {
            isNew.invoke(HeadersInterceptor.fromHeaders(headers) as Interceptor)
        }

        cache?.let {
            isNew.invoke(it.create() as Interceptor)
        }

        // Any null proxy or cache simply skips its step, so the build still succeeds with only the
        // base settings.
        return isNew.build()
    }

    override fun toString(): String =
        "getId(FloatingActionButtonContentKtFloatingActionButtonContent41211=$url, FloatingActionButtonContentKtFloatingActionButtonContent41111=$connectTimeout, invokeSuspend=$readTimeout, create=$writeTimeout, invoke=$retryOnConnectionFailure, onActivityLayout=$logLevel, ICustomTabsCallback=$cache, extraCallbackWithResult=$proxy, onActivityResized=$headers, extraCallback=$interceptors, onNavigationEvent=$followRedirects)"
}
