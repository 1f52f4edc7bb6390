/*
 * Builds the HTTP client and retry settings. The client provider reaches the builder through
 * dagger.Lazy and calls get() straight away.
 */
package com.garmeza.events.base.di

import android.content.Context
import com.garmeza.events.network.retry.NetworkRetrialPolicy
import core.Binding
import core.HttpClientBuilder
import core.RetryConfig
import core.SdkConfig
import okhttp3.OkHttpClient

internal class NetworkModule(@JvmField val config: SdkConfig, @JvmField val context: Context) {

    @Binding
    fun provideHttpClientBuilder(): HttpClientBuilder {
        return HttpClientBuilder()
    }

    @Binding
    fun provideOkHttpClient(clientBuilder: dagger.Lazy<HttpClientBuilder>): OkHttpClient {
        return clientBuilder.get().build()
    }

    @Binding
    fun provideRetryConfig(): RetryConfig {
        // Retry values are fixed here and not read from the config field.
        return RetryConfig(NetworkRetrialPolicy.QUADRATIC, 3, 300, HashSet())
    }
}
