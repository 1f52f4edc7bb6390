/*
 * Gson model of the request extension, with equals and hashCode written by hand so that operations
 * compares by content.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * Request extension: the ad signatures the app can render.
 */
data class RequestExtMeta(
    @SerializedName("operations") val operations: Array<String>? = null,
    @SerializedName("modules") val modules: RequestextmetaModules
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestExtMeta) return false
        // modules is required and compared with its own equals; a null operations matches only
        // null.
        return operations.contentEquals(other.operations) && modules == other.modules
    }

    override fun hashCode(): Int = (operations?.contentHashCode() ?: 0) * 31 + modules.hashCode()
}
