/*
 * Sends HTTP calls through an OkHttpClient against a fixed base URL and turns each outcome into an
 * HttpResult. The get, post, put, patch and delete helpers all go through request, which asks
 * buildRequest for an OkHttp Request, runs it blocking on the IO dispatcher and reads the
 * response. buildRequest takes its URL from buildUrl and its body from the toRequestBody
 * extension, which uses the same Json instance that later decodes successful bodies according to
 * the reified response type. Non-2xx codes and decode errors become Failure values, and any other
 * exception is handed to ErrorMapper.
 */
package network

import com.melrarex.sdk.plugins.transport.http.client.models.HttpMethod
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HttpTransportClient(
    @JvmField val baseUrl: String,
    val client: OkHttpClient,
    val json: Json = Json {
        /**
         * Decoding tolerates fields the target model lacks and relaxed JSON syntax, and encoding
         * leaves out properties that still hold their default values.
         */
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    },
) {
    companion object {
        fun create(baseUrl: String, client: OkHttpClient): HttpTransportClient {
            return HttpTransportClient(baseUrl, client)
        }
    }

    fun buildRequest(
        method: HttpMethod,
        endpoint: String,
        body: Any?,
        headers: Map<String, String>,
        queryParams: Map<String, String>,
    ): Request {
        val url = buildUrl(endpoint, queryParams)
        val requestBuilder = Request.Builder().url(url)

        headers.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        // JSON is expected unless the caller asked for something else
        if (!headers.containsKey("Accept")) {
            requestBuilder.addHeader("Accept", "application/json")
        }

        // GET is the only method sent without a body; for the others a null body still becomes an
        // empty body typed application/json.
        when (method) {
            HttpMethod.GET -> requestBuilder.get()
            HttpMethod.POST -> requestBuilder.post(body.toRequestBody())
            HttpMethod.PUT -> requestBuilder.put(body.toRequestBody())
            HttpMethod.PATCH -> requestBuilder.patch(body.toRequestBody())
            HttpMethod.DELETE -> requestBuilder.delete(body.toRequestBody())
        }

        return requestBuilder.build()
    }

    fun buildUrl(endpoint: String, queryParams: Map<String, String>): String {
        // Trimming both sides makes the join use exactly one slash: base "api/" with endpoint
        // "/users" gives "api/users".
        val base = baseUrl.trimEnd('/')
        val cleanPath = endpoint.trimStart('/')
        val url = "$base/$cleanPath"

        return if (queryParams.isEmpty()) {
            url
        } else {
            // Only values are form-encoded, so a space becomes "+" and {"q": "a b"} yields
            // "?q=a+b"; keys are inserted as given, in the map's iteration order.
            val queryString = queryParams.entries.joinToString("&") { (key, value) ->
                "$key=${URLEncoder.encode(value, "UTF-8")}"
            }
            "$url?$queryString"
        }
    }

    // Declared as a member extension so it can use this client's json. A String is sent as-is, on
    // the assumption that it already holds JSON text, and a ByteArray is sent as raw octet-stream.
    fun Any?.toRequestBody(): RequestBody {
        if (this == null) {
            return "".toRequestBody("application/json".toMediaType())
        }

        return when (this) {
            is String -> this.toRequestBody("application/json".toMediaType())
            is ByteArray -> this.toRequestBody("application/octet-stream".toMediaType())
            else -> {
                // The serializer is looked up from the runtime class, so a value whose class has
                // no serializer throws here; request catches that and passes it to ErrorMapper.
                json.encodeToString(json.serializersModule.serializer(this.javaClass), this)
                    .toRequestBody("application/json".toMediaType())
            }
        }
    }

    // Runs the blocking call off the caller's thread and maps every outcome to a result
    suspend inline fun <reified TResponse> request(
        method: HttpMethod,
        endpoint: String,
        body: Any?,
        headers: Map<String, String>,
        queryParams: Map<String, String>,
    ): HttpResult<TResponse> = withContext(Dispatchers.IO) {
        try {
            val request = buildRequest(method, endpoint, body, headers, queryParams)
            val response = client
                .newCall(request)
                .execute()

            // use closes the response even when decoding throws.
            response.use {
                // The body is read fully once; a missing body becomes "", so the branches below
                // never see null.
                val bodyString = it.body?.string().orEmpty()

                if (it.isSuccessful) {
                    try {
                        val result: TResponse? = when {
                            // An empty successful body, such as a 204, gives a Success with a null
                            // result whatever TResponse is.
                            bodyString.isEmpty() -> null
                            // String and Unit skip JSON decoding, so plain-text responses come
                            // back unchanged.
                            TResponse::class.java == String::class.java -> bodyString as TResponse
                            TResponse::class.java == Unit::class.java -> Unit as TResponse
                            else -> json.decodeFromString<TResponse>(bodyString)
                        }
                        HttpResult.Success(
                            result,
                            it.code,
                            it.headers.toMultimap()
                        )
                    } catch (e: Exception) {
                        HttpResult.Failure(
                            it.code,
                            "Failed to parse response: ${e.message}",
                            bodyString.take(500),
                            e
                        )
                    }
                } else {
                    // For a non-2xx status the reason phrase becomes the message, and the kept
                    // body is capped at 500 characters like the parse-failure case.
                    HttpResult.Failure(
                        it.code,
                        it.message,
                        bodyString.take(500)
                    )
                }
            }
        } catch (e: Exception) {
            // Build, network and body-serialization errors all land here rather than escaping to
            // the caller.
            ErrorMapper.invoke(e)
        }
    }

    suspend inline fun <reified TResponse> get(
        endpoint: String,
        headers: Map<String, String>,
        queryParams: Map<String, String>,
    ): HttpResult<TResponse> = request(HttpMethod.GET, endpoint, null, headers, queryParams)

    suspend inline fun <reified TResponse> post(
        endpoint: String,
        body: Any?,
        headers: Map<String, String>,
        queryParams: Map<String, String>,
    ): HttpResult<TResponse> = request(HttpMethod.POST, endpoint, body, headers, queryParams)

    suspend inline fun <reified TResponse> put(
        endpoint: String,
        body: Any?,
        headers: Map<String, String>,
        queryParams: Map<String, String>,
    ): HttpResult<TResponse> = request(HttpMethod.PUT, endpoint, body, headers, queryParams)

    suspend inline fun <reified TResponse> patch(
        endpoint: String,
        body: Any?,
        headers: Map<String, String>,
        queryParams: Map<String, String>,
    ): HttpResult<TResponse> = request(HttpMethod.PATCH, endpoint, body, headers, queryParams)

    // Unlike get, delete passes its body through, and buildRequest always attaches one for DELETE.
    suspend inline fun <reified TResponse> delete(
        endpoint: String,
        body: Any?,
        headers: Map<String, String>,
        queryParams: Map<String, String>,
    ): HttpResult<TResponse> = request(HttpMethod.DELETE, endpoint, body, headers, queryParams)
}
