/*
 * Collects OkHttp client settings through chained setters and turns them into a configured
 * OkHttpClient in build. Each setter only records a value and returns the same builder, so calls
 * can come in any order. build reads the current state and can be called more than once, giving a
 * new client each time, with application interceptors first, then the optional logging
 * interceptor, then network interceptors.
 */
package app

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class NetworkClientBuilder {
    /**
     * With no setter calls, all three timeouts are 30 seconds, connection retries are on and
     * logging is off. The BODY level only applies once logging is enabled.
     */
    private var loggingEnabled = false
    private var connectTimeoutSeconds = 30L
    private var readTimeoutSeconds = 30L
    private var writeTimeoutSeconds = 30L
    private var logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY
    private val interceptors: MutableList<Interceptor> = ArrayList()
    private val networkInterceptors: MutableList<Interceptor> = ArrayList()
    private var retryOnConnectionFailure = true

    fun connectTimeout(seconds: Long): NetworkClientBuilder {
        connectTimeoutSeconds = seconds
        return this
    }

    fun readTimeout(seconds: Long): NetworkClientBuilder {
        readTimeoutSeconds = seconds
        return this
    }

    fun writeTimeout(seconds: Long): NetworkClientBuilder {
        writeTimeoutSeconds = seconds
        return this
    }

    /**
     * The level is stored even when enabled is false, but it then has no effect because build
     * skips the logging interceptor.
     */
    fun logging(enabled: Boolean, level: HttpLoggingInterceptor.Level): NetworkClientBuilder {
        loggingEnabled = enabled
        logLevel = level
        return this
    }

    fun addInterceptor(interceptor: Interceptor): NetworkClientBuilder {
        interceptors.add(interceptor)
        return this
    }

    fun retryOnConnectionFailure(retry: Boolean): NetworkClientBuilder {
        retryOnConnectionFailure = retry
        return this
    }

    fun build(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retryOnConnectionFailure)
        // Application interceptors are registered in the order they were added, and OkHttp runs
        // them in that order.
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        // The logging interceptor runs after the application interceptors added above
        if (loggingEnabled) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = logLevel
            builder.addInterceptor(loggingInterceptor)
        }
        for (interceptor in networkInterceptors) {
            builder.addNetworkInterceptor(interceptor)
        }
        return builder.build()
    }

    companion object {
        fun create(): NetworkClientBuilder {
            return NetworkClientBuilder()
        }
    }
}
