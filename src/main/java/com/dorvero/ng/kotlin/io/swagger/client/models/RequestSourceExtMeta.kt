/*
 * Holds an optional omidpv string for a request source, or null when absent.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class RequestSourceExtMeta (
                                 @SerializedName("omidpv") val omidpv: String? = null)
