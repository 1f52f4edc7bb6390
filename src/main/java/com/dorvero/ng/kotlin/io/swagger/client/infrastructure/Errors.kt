package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

/** The API answered with a 4xx status. */
open class ClientException(message: String? = null) : RuntimeException(message)

/** The API answered with a 5xx status, or could not be reached. */
open class ServerException(message: String? = null) : RuntimeException(message)
