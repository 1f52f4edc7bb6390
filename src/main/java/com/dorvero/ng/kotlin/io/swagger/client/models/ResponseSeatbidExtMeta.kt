package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Seat bid extension: the kind of source the seat stands for.
 */
data class ResponseSeatbidExtMeta(
    val type: String? = null
)
