/*
 * Sends requests described by HttpRequest through one shared, lazily created OkHttp client and
 * reports each outcome asynchronously to an HttpCallback, as an HttpResponse or as the exception.
 * Redirects are not followed, so 3xx responses reach the caller with their Location header
 * extracted. RetryInterceptor is added before the pass-through interceptor, so each retried
 * attempt runs through that interceptor again.
 */
package app

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class HttpManager private constructor() {
    
    companion object {
        @Volatile
        private var INSTANCE: HttpManager? = null
        
        /**
         * The second check inside the lock stops two racing first callers from each building an
         * instance.
         */
        fun getInstance(): HttpManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: HttpManager().also { INSTANCE = it }
            }
        }
    }
    
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20000, TimeUnit.MILLISECONDS)
        .readTimeout(20000, TimeUnit.MILLISECONDS)
        .writeTimeout(20000, TimeUnit.MILLISECONDS)
        .followRedirects(false)
        .followSslRedirects(false)
        .addInterceptor(HttpManager.RetryInterceptor(3))
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request: Request = chain.request()
                val method: String = request.method
                val url: HttpUrl = request.url
                val response: Response = chain.proceed(request)
                val responseCode: Int = response.code
                
                return response
            }
        })
        .build()
    
    fun send(requestInfo: HttpRequest, callback: HttpCallback) {
        val requestBuilder: Request.Builder = Request.Builder().url(requestInfo.url())
        requestInfo.headers()?.let { headers ->
            headers.entries.forEach { 
                requestBuilder.addHeader(it.key, it.value) }
        }
        // Method matching ignores case; POST, PUT and PATCH with a null body send an empty body of
        // the request's media type, and any other method name falls back to the builder's default
        // GET.
        val request: Request = when (requestInfo.method().uppercase()) {
            "POST" -> requestBuilder.post(requestInfo.body()?.toRequestBody(requestInfo.mediaType().toMediaType()) ?: "".toRequestBody(requestInfo.mediaType().toMediaType())).build()
            "GET" -> requestBuilder.get().build()
            "PUT" -> requestBuilder.put(requestInfo.body()?.toRequestBody(requestInfo.mediaType().toMediaType()) ?: "".toRequestBody(requestInfo.mediaType().toMediaType())).build()
            "DELETE" -> requestBuilder.delete().build()
            "PATCH" -> requestBuilder.patch(requestInfo.body()?.toRequestBody(requestInfo.mediaType().toMediaType()) ?: "".toRequestBody(requestInfo.mediaType().toMediaType())).build()
            else -> requestBuilder.build()
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val errorMessage: String? = e.message
                callback.onFailure( e)
            }
            
            override fun onResponse(call: Call, response: Response) {
                try {
                    // Header names repeated in the response overwrite one another, so only the
                    // last value of each name is kept.
                    val headers: MutableMap<String, String> = mutableMapOf()
                    response.headers.forEach { pair ->
                        headers[pair.first] = pair.second
                    }
                    // string() reads the whole body into memory and closes it.
                    val responseBody: String? = response.body?.string()
                    // Location is kept only for redirect codes, e.g. 302 yields its Location
                    // header while 200 or 404 yields null.
                    val location: String? = if (response.code in 300..399) {
                        response.header("Location")
                    } else {
                        null
                    }
                    val result: HttpResponse = HttpResponse(response.code, headers, responseBody, location)
                    
                    callback.onResponse(result)
                } catch (e: Exception) {
                    // This catch also covers exceptions thrown by callback.onResponse, so such a
                    // callback can then receive onFailure for the same call.
                    val errorMessage: String? = e.message
                    callback.onFailure( e)
                }
            }
        })
    }

    // Retries the call on IOException, up to maxRetries extra attempts.
    private class RetryInterceptor(private val maxRetries: Int) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var exception: Throwable? = null
            // The inclusive range gives maxRetries + 1 attempts, so with 3 there are up to four
            // calls; a non-IOException escapes on the first throw.
            for (i: Int in 0..maxRetries) {
                try {
                    return chain.proceed(chain.request())
                } catch (e: IOException) {
                    exception = e
                    val errorMessage: String? = e.message
                    if (i == maxRetries) {
                        break
                    }
                }
            }
            // exception is null only when maxRetries is negative and the loop never ran, which is
            // the only case that uses the fallback message.
            throw exception ?: IOException("Request failed after $maxRetries retries")
        }
    }
}
