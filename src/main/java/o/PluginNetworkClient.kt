package o

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * A plugin's network client: OkHttp with the plugin's call time limit, and Retrofit at the plugin's base URL
 * (relative paths resolve under it).
 */
class PluginNetworkClient(private val context: Context, baseUrl: String?, callTimeoutMillis: Long) {
    private val okHttp: OkHttpClient by lazy {
        OkHttpClient.Builder().callTimeout(callTimeoutMillis, TimeUnit.MILLISECONDS).build()
    }
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(checkNotNull(baseUrl) { "No apiBaseUrl" }.trimEnd('/') + "/").client(okHttp).build()
    }

    fun okHttpClient(): OkHttpClient = okHttp

    fun retrofit(): Retrofit = retrofit
}
