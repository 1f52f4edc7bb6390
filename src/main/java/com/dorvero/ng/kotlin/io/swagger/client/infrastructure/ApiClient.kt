/*
 * Runs one HTTP call for a generated API class and sorts the answer by its status code. request
 * joins baseUrl and the RequestConfig path, adds the query values, encodes an optional body with
 * the shared Gson, copies the headers and picks the verb. It then blocks on the shared OkHttp
 * client until the answer arrives. The answer's headers and body text are read before the response
 * closes, then wrapped in one of the ApiResponses classes.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Base of the generated API classes: sends one JSON request to baseUrl + path and turns the answer
 * into a typed response (the body of a 2xx is decoded from JSON). All calls share one OkHttp
 * client, which adds the SDK's headers.
 */
open class ApiClient(var baseUrl: String) {

    companion object {
        const val ContentType = "Content-Type"
        const val JsonMediaType = "application/json"
        val gson = Gson()

        @JvmStatic
        val client: OkHttpClient by lazy {
            // A connect or read that runs past ten seconds throws an IOException, which request
            // turns into a ServerException.
            val builder = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(VmaxRequestHeaderInterceptor())
            builder.build()
        }
    }

    /**
     * inline and reified so that T::class.java reaches Gson from the call site. An HTTP status,
     * even 4xx or 5xx, comes back as a value, while a bad URL or a network failure throws.
     */
    protected inline fun <reified T : Any> request(requestConfig: RequestConfig, body: Any? = null): ApiInfrastructureResponse<T?> {
        // Plain concatenation, so the base must end, or the path begin, with exactly one slash;
        // toHttpUrlOrNull gives null for anything that is not an http or https URL.
        val url = (baseUrl + requestConfig.path).toHttpUrlOrNull()?.newBuilder()
            ?: throw ClientException("Invalid URL $baseUrl${requestConfig.path}")
        // Each list value becomes its own parameter: "tag" to ["a","b"] gives tag=a&tag=b, and an
        // empty list adds nothing.
        requestConfig.query.forEach { (name, values) -> values.forEach { url.addQueryParameter(name, it) } }
        val requestBody = body?.let { gson.toJson(it).toRequestBody(JsonMediaType.toMediaType()) }
        val builder = Request.Builder().url(url.build())
        requestConfig.headers.forEach { (name, value) -> builder.header(name, value) }
        // Set after the config headers and replacing any of the same name, so Content-Type is
        // always application/json.
        builder.header(ContentType, JsonMediaType)
        when (requestConfig.method) {
            // GET, HEAD and OPTIONS send no body, even when body is given.
            RequestMethod.GET -> builder.get()
            RequestMethod.HEAD -> builder.head()
            RequestMethod.DELETE -> builder.delete(requestBody)
            // OkHttp refuses these verbs without a body, so a zero-byte body is sent when body is
            // null.
            RequestMethod.POST -> builder.post(requestBody ?: ByteArray(0).toRequestBody())
            RequestMethod.PUT -> builder.put(requestBody ?: ByteArray(0).toRequestBody())
            RequestMethod.PATCH -> builder.patch(requestBody ?: ByteArray(0).toRequestBody())
            RequestMethod.OPTIONS -> builder.method("OPTIONS", null)
        }
        val response = try {
            client.newCall(builder.build()).execute()
        } catch (e: IOException) {
            // Only the message is kept; the IOException is not attached as the cause.
            throw ServerException(e.message ?: "Connection failed")
        }
        // use closes the response, even when decoding throws.
        response.use {
            val headers = response.headers.toMultimap()
            val text = response.body?.string()
            // For example, 204 with empty text gives Success(null), 404 gives ClientError with the
            // raw text, and 503 or 600 gives ServerError.
            return when (response.code) {
                in 100..199 -> Informational(response.message, response.code, headers)
                in 200..299 -> Success(if (text.isNullOrEmpty()) null else gson.fromJson(text, T::class.java), response.code, headers)
                in 300..399 -> Redirection(response.code, headers)
                in 400..499 -> ClientError(text, response.code, headers)
                else -> ServerError(response.message, text, response.code, headers)
            }
        }
    }
}
