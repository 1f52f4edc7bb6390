package o

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The app's network client: its OkHttp client and Retrofit over it at the backend's address. */
class AppNetworkClient(private val client: OkHttpClient, private val retrofit: Retrofit) {
    fun okHttpClient(): OkHttpClient = client

    fun retrofit(): Retrofit = retrofit
}
