/*
 * An HTTP request is assembled through Builder, which collects a body, headers and a policy. Every
 * policy call merges into the policy gathered so far instead of replacing it. toBuilder reopens an
 * existing request as a builder that keeps its body, headers and policy, with the method or URL
 * optionally changed.
 */
package o

import com.apollographql.apollo.api.http.HttpMethod

/**
 * Represents an HTTP request. Use [Builder] to create a request.
 */
class HttpRequest private constructor(
    val method: HttpMethod,
    val url: String,
    val headers: List<HeaderEntry>,
    val body: RequestPayload?,
    @JvmField val policy: RequestPolicy
) {
    /**
     * Returns a new [Builder] with the same properties as this request.
     */
    fun toBuilder(
        method: HttpMethod = this.method,
        url: String = this.url
    ): Builder {
        return Builder(method = method, url = url)
            .apply {
                // The body is set only when present, so the builder otherwise keeps its null
                // default.
                this@HttpRequest.body?.let { body(it) }
                addHeaders(this@HttpRequest.headers)
                // The new builder starts at RequestPolicy.EMPTY, so this merges the old policy
                // into EMPTY.
                policy(this@HttpRequest.policy)
            }
    }

    class Builder(
        private val method: HttpMethod,
        private val url: String
    ) {
        private var body: RequestPayload? = null
        private val headers: MutableList<HeaderEntry> = mutableListOf()
        private var policy: RequestPolicy = RequestPolicy.EMPTY

        fun body(body: RequestPayload) = apply { this.body = body }

        /**
         * Adding a name that already exists keeps both entries.
         */
        fun addHeader(name: String, value: String) = apply { headers.add(HeaderEntry(name, value)) }

        fun addHeaders(headers: List<HeaderEntry>) = apply { this.headers.addAll(headers) }

        /**
         * Calling twice combines both policies rather than keeping only the last.
         */
        fun policy(policy: RequestPolicy) = apply { this.policy = this.policy.merge(policy) }

        /**
         * Unlike addHeaders, this discards every header collected so far.
         */
        fun headers(headers: List<HeaderEntry>) = apply {
            this.headers.clear()
            this.headers.addAll(headers)
        }

        fun build() = HttpRequest(
            method = method,
            url = url,
            headers = headers,
            body = body,
            policy = policy
        )
    }
}
