package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

/**
 * One API call: its method, its path below the base URL, and extra headers and query values.
 */
data class RequestConfig(
    val method: RequestMethod,
    val path: String,
    val headers: Map<String, String> = mapOf(),
    val query: Map<String, List<String>> = mapOf()
)
