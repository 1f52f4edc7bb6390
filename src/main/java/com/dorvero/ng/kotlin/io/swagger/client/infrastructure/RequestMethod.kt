/*
 * HTTP verbs for ApiClient.request; each needs its own branch there.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

enum class RequestMethod {
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}
