package core

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Builds the events SDK's HTTP client (its session, o/EventsSession; as com/garmeza/events/base/di/NetworkModule does).
 */
class HttpClientBuilder {
    fun build(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
}
