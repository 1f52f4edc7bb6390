package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Modules of a bid: render names the ad signature (format) its markup is rendered with.
 */
data class Modules(
    val render: Render? = null
) {
    data class Render(
        val signature: String? = null
    )
}
