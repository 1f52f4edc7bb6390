/*
 * Result types of ApiClient.request, one per status class. Each passes its ResponseType to
 * ApiInfrastructureResponse, and its two overridden getters return the code and header map it was
 * built with. Success holds the decoded body, while ClientError and ServerError hold the raw body
 * text. When built without a code, the getters give -1; ServerError alone must be given its
 * headers.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

/** A 2xx answer with its decoded body. */
class Success<T>(
    val data: T,
    private val statusCode: Int = -1,
    private val headers: Map<String, List<String>> = mapOf()
) : ApiInfrastructureResponse<T>(ResponseType.Success) {
    /**
     * Headers map each name to all of its values, as OkHttp's toMultimap returns them.
     */
    override fun getStatusCode() = statusCode
    override fun getHeaders() = headers
}

/** A 1xx answer. */
class Informational<T>(
    val statusText: String,
    private val statusCode: Int = -1,
    private val headers: Map<String, List<String>> = mapOf()
) : ApiInfrastructureResponse<T>(ResponseType.Informational) {
    override fun getStatusCode() = statusCode
    override fun getHeaders() = headers
}

/** A 3xx answer. */
class Redirection<T>(
    private val statusCode: Int = -1,
    private val headers: Map<String, List<String>> = mapOf()
) : ApiInfrastructureResponse<T>(ResponseType.Redirection) {
    override fun getStatusCode() = statusCode
    override fun getHeaders() = headers
}

/** A 4xx answer; body is the raw error body. */
class ClientError<T>(
    val body: Any? = null,
    private val statusCode: Int = -1,
    private val headers: Map<String, List<String>> = mapOf()
) : ApiInfrastructureResponse<T>(ResponseType.ClientError) {
    override fun getStatusCode() = statusCode
    override fun getHeaders() = headers
}

/** A 5xx answer. */
class ServerError<T>(
    val message: String? = null,
    val body: Any? = null,
    private val statusCode: Int = -1,
    private val headers: Map<String, List<String>>
) : ApiInfrastructureResponse<T>(ResponseType.ServerError) {
    override fun getStatusCode() = statusCode
    override fun getHeaders() = headers
}
