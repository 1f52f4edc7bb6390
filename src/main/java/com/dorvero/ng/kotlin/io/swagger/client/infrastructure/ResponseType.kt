package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

/** The class of an HTTP answer, by its status code. */
enum class ResponseType {
    Success, Informational, Redirection, ClientError, ServerError
}
