package o

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that adds headers from the provided Map to all requests.
 * By default, requests that set a header that's already been set will not be modified.
 * To overwrite those headers, set the overwrite field to true.
 */
class HeaderInterceptor(
    private val headers: Map<String, String>,
    private val overwrite: Boolean
) : Interceptor {

    companion object {
        /**
         * Convenience method to create a new [HeaderInterceptor] with the provided arguments.
         *
         * @param headers  The map of headers to inject.
         * @param overwrite If true, overwrite any existing header values.
         * @return A [HeaderInterceptor] instance.
         */
        fun create(
            headers: Map<String, String>,
            overwrite: Boolean = false
        ): HeaderInterceptor = HeaderInterceptor(headers, overwrite)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        headers.forEach { (key, newValue) ->
            // `addHeader` will append rather than overwrite.
            val hasHeader = request.header(key) != null
            // Without overwrite, a header already on the incoming request keeps its value, and
            // OkHttp matches header names case-insensitively. Otherwise header() replaces every
            // existing value for that name.
            if (overwrite || !hasHeader) {
                // Overwrite the existing value of [key].
                builder.header(key, newValue)
            }
        }
        // Proceeds with the rebuilt request even when no header was changed.
        return chain.proceed(builder.build())
    }
}
