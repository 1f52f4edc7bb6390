/*
 * Converts header entries into OkHttp Headers and lazily creates one shared OkHttpClient.Builder.
 */
package app

import okhttp3.Headers
import okhttp3.OkHttpClient

internal fun List<HeaderEntry>.toHeaders(): Headers {
    val builder = Headers.Builder()
    forEach {
        builder.add(it.name(), it.value())
    }
    return builder.build()
}

private val lazyBuilder = lazy {
    newClientBuilder()
}

/**
 * Every call returns the same mutable builder, so changes made by one caller are seen by later
 * ones.
 */
internal fun clientBuilder(): OkHttpClient.Builder = lazyBuilder.value

private fun newClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
