/*
 * Each build call makes a new OkHttpClient, cookie jar and Retrofit, so clients share no cookies
 * or connections. The first interceptor rewrites every request (query properties on GET, headers,
 * auth token), times the call and passes on the answer's headers. The lambdas are called again on
 * every request, so changes to their results apply to later calls without a rebuild. The base,
 * per-call and logging interceptors are added after it and run inside it, in that order.
 */
package o

import com.app.dream11.dream11.DreamApplication
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's network client: OkHttp with the timeouts, the DNS selector and the interceptors given, the common
 * query properties on each GET, the device's headers and the session's auth header on each request, the session
 * cookie kept from the answers, each answer's headers handed back and slow answers reported; and Retrofit over it
 * at the backend's address.
 */
class AppNetworkClientBuilder(private val baseInterceptors: List<Interceptor>, private val logCalls: Boolean) {

    fun build(
        baseUrl: String,
        timeout: Int,
        commonProperties: () -> Map<String, Any?>,
        headers: () -> Map<String, String?>,
        cacheEnabled: Boolean,
        retryOnConnectionFailure: Boolean,
        cacheUrl: String,
        cacheSize: Long,
        cookieHeader: String,
        sessionCookie: String,
        isCacheable: (String) -> Boolean,
        onResponseTime: (String, Double) -> Unit,
        latencyThresholdMillis: Long,
        followRedirects: Boolean,
        options: NetworkClientOptions,
        interceptors: List<Interceptor>,
        onResponseHeaders: (Map<String, String>) -> Unit,
        session: NetworkClientSession.SessionCallbacks,
        dns: Dns,
        app: DreamApplication?,
        connected: Boolean,
    ): AppNetworkClient {
        val cookies = SessionCookieJar(sessionCookie)
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(retryOnConnectionFailure)
            .followRedirects(followRedirects)
            .dns(dns)
            .cookieJar(cookies)
            .addInterceptor { chain ->
                val request = chain.request()
                // Only GET requests get the common properties; other methods keep their URL
                // unchanged.
                val url = if (request.method == "GET") {
                    // Null values are skipped and the rest are added with toString, e.g. {a=1,
                    // b=null} turns /x into /x?a=1; addQueryParameter appends, so a name already
                    // in the URL appears twice.
                    commonProperties().entries.fold(request.url.newBuilder()) { b, (k, v) ->
                        if (v != null) b.addQueryParameter(k, v.toString()) else b
                    }.build()
                } else request.url
                val withHeaders = request.newBuilder().url(url)
                // header() replaces any value of that name already on the request, so these device
                // headers override the caller's; null values leave the request as it was.
                headers().forEach { (k, v) -> if (v != null) withHeaders.header(k, v) }
                val (authHeader, token) = session.authHeader()
                // An empty token means no auth header is sent at all.
                if (token.isNotEmpty()) withHeaders.header(authHeader, token)
                val started = System.nanoTime()
                val response = chain.proceed(withHeaders.build())
                // Elapsed nanoseconds as fractional milliseconds, e.g. 1,500,000 ns gives 1.5.
                val millis = (System.nanoTime() - started) / 1_000_000.0
                // A threshold of 0 or less turns reporting off; with 500 a call taking 620.4 ms is
                // reported with its path only, without the query.
                if (latencyThresholdMillis > 0 && millis > latencyThresholdMillis) {
                    // The timing includes every interceptor added after this one, since they run
                    // inside chain.proceed.
                    onResponseTime(url.encodedPath, millis)
                }
                // Headers are pairs, so toMap keeps the last value when a name repeats.
                onResponseHeaders(response.headers.toMap())
                response
            }
        // The cache is made only when it is enabled and a directory path is given.
        if (cacheEnabled && cacheUrl.isNotEmpty()) builder.cache(Cache(File(cacheUrl), cacheSize))
        (baseInterceptors + interceptors).forEach { builder.addInterceptor(it) }
        // Added last, so it logs each request as the earlier interceptors left it.
        if (logCalls) builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        val client = builder.build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl.trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return AppNetworkClient(client, retrofit)
    }

    /** Keeps the backend's session cookie and sends it back. */
    private class SessionCookieJar(private val name: String) : CookieJar {
        /**
         * Volatile because OkHttp may save and load cookies on different threads.
         */
        @Volatile private var session: Cookie? = null

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // Only the first cookie with the configured name is kept, and an answer without it
            // leaves the held cookie in place.
            cookies.firstOrNull { it.name == name }?.let { session = it }
        }

        /**
         * The held cookie is sent only while it matches the URL's domain and path and has not
         * expired; otherwise the list is empty.
         */
        override fun loadForRequest(url: HttpUrl): List<Cookie> =
            listOfNotNull(session?.takeIf { it.matches(url) && it.expiresAt > System.currentTimeMillis() })
    }
}
